package com.beltevik.sdk.common;

/**
 * Stand-in for the 3-D photo SDK's frame blender contract (which two frames, with which weights and
 * transforms, make up an in-between frame). Implemented by the native vislib blender.
 */
public interface TweeningBlender {
    boolean queryBlendingInfo(float requestedFrameId, int[] cachedFrameId, float[] cachedWeight,
                              Object cachedTransformation, int[] nextFrameId, float[] nextWeight,
                              Object nextTransformation);

    void setIndexingOffset(int offset);

    void setLoopClosed(boolean loopClosed, int startFrame, int endFrame);

    void setSizes(int cameraWidth, int cameraHeight, int width, int height, float scale);

    boolean setTweeningFileAndSizes(String path, int cameraWidth, int cameraHeight, int width, int height,
                                    float scale);
}
