package beltevik.vislib;

/**
 * Stand-in for the native library's frame transformation parameters, filled by a blending query.
 */
public class TransformationParameters {
    public TransformationParameters() {
    }
}
