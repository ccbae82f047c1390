package com.beltevik.sdk.viewer;

/**
 * Stand-in for the 3-D photo SDK's load error: why a capture could not be shown.
 */
public class FyuseException extends Exception {
    public FyuseException(String message, Throwable cause) {
        super(message, cause);
    }
}
