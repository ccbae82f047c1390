package com.beltevik.sdk.viewer.view;

import com.beltevik.sdk.common.FyuseMetadata;
import com.beltevik.sdk.common.TransformUtils;
import com.beltevik.sdk.common.TweeningBlender;

import java.io.File;

/**
 * Stand-in for the 3-D photo SDK's frame blending contract: for a fractional frame id, the two
 * stored frames to mix, their weights and transforms.
 */
public final class FrameBlending {
    private FrameBlending() {
    }

    public interface Blender {
        void init(TweeningBlender blender, FyuseMetadata data);

        void init(File file, FyuseMetadata metaData);

        BlendingInfo queryBlendingInfoForFrameId(float frameId);
    }

    public static class BlendingInfo {
        public int cachedIndex;
        public float cachedWeight;
        public TransformUtils.Affine cachedTransform;
        public int nextIndex;
        public float nextWeight;
        public TransformUtils.Affine nextTransform;
    }
}
