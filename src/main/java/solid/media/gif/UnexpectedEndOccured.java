/*
 * An IOException subclass with no state, built with or without a detail message.
 */
package solid.media.gif;

import java.io.IOException;

@SuppressWarnings("WeakerAccess")
public class UnexpectedEndOccured extends IOException {

    public UnexpectedEndOccured() {
    }

    public UnexpectedEndOccured(String message) {
        super(message);
    }

}
