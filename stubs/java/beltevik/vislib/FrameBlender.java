package beltevik.vislib;

/**
 * Stand-in for the native library's frame blender. Declared only: the stand-in 3-D photo SDK shows
 * stored frames without blending and never calls it, so the library (vislib_jni) is never loaded.
 */
public class FrameBlender {
    public native boolean queryBlendingInfoForFrameId(float requestedFrameId, int[] cachedFrameId,
                                                      float[] cachedWeight, TransformationParameters cachedTransformation,
                                                      int[] nextFrameId, float[] nextWeight,
                                                      TransformationParameters nextTransformation);

    public native void setIndexingOffset(int offset);

    public native void setLoopClosed(boolean loopClosed, int startFrame, int endFrame);

    public native void setSizes(int cameraWidth, int cameraHeight, int width, int height, float scale);

    public native boolean setTweeningFileAndSizes(String path, int cameraWidth, int cameraHeight, int width,
                                                  int height, float scale);
}
