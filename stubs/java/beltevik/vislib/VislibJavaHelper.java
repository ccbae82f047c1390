package beltevik.vislib;

/**
 * Stand-in for the native library's transform helper. Declared only: the stand-in 3-D photo SDK
 * never calls it, so the library (vislib_jni) is never loaded.
 */
public class VislibJavaHelper {
    public static native CVTransform getTransformForParameters(TransformationParameters params);
}
