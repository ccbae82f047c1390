package com.beltevik.sdk.viewer.internal.load;

/**
 * Stand-in for the 3-D photo SDK's data source kinds; the stand-in reads local captures only.
 */
public enum DataSource {
    LOCAL
}
