/*
 * Adapts a native tweening blender to the viewer's FrameBlending.Blender interface. The blender
 * comes from one of two init calls: either an existing blender sized from metadata, or a
 * VislibFrameBlender loaded from a tweening file. queryBlendingInfoForFrameId then asks it for the
 * two frames to mix at a fractional frame id, with their weights, and converts each native
 * transform to affine form. It returns null when no blender has been set or the native query
 * reports failure.
 */
package com.beltevik.sdk.viewer.view;

import com.beltevik.sdk.common.FyuseMetadata;

import beltevik.vislib.CVTransform;
import beltevik.vislib.TransformationParameters;
import beltevik.vislib.VislibJavaHelper;

import java.io.File;

public class NativeFrameBlender implements FrameBlending.Blender {

    private com.beltevik.sdk.common.TweeningBlender frameBlender;

    static {
        // The vislib classes used here depend on this native library, so it is loaded once, when
        // the class is first initialised.
        System.loadLibrary("vislib_jni");
    }

    // Converts vislib transformation parameters into an affine transform.
    private static com.beltevik.sdk.common.TransformUtils.Affine convert(TransformationParameters params) {
        // Six transform values are copied in index order 0, 3, 2, 1, 4, 5 into fields a, b, e, c,
        // d, f, so index 2 goes to e and index 3 goes to b.
        com.beltevik.sdk.common.TransformUtils.Affine info = new com.beltevik.sdk.common.TransformUtils.Affine();
        CVTransform t = VislibJavaHelper.getTransformForParameters(params);
        info.a = t.getTransform().get(0);
        info.b = t.getTransform().get(3);
        info.e = t.getTransform().get(2);
        info.c = t.getTransform().get(1);
        info.d = t.getTransform().get(4);
        info.f = t.getTransform().get(5);
        return info;
    }

    @Override
    public void init(com.beltevik.sdk.common.TweeningBlender blender, FyuseMetadata data) {
        // All four sizes must be positive; otherwise this blender is neither stored nor sized.
        if (data.getCameraWidth() > 0 && data.getCameraHeight() > 0 && data.getWidth() > 0
                && data.getHeight() > 0) {
            frameBlender = blender;
            frameBlender.setSizes(data.getCameraWidth(), data.getCameraHeight(), data.getWidth(),
                    data.getHeight(), -1.0f);
        }
    }

    @Override
    public void init(File file, FyuseMetadata metaData) {
        if (file.exists()) {
            // The blender is stored even when loading the file and sizes fails; only the frame
            // offset and loop settings depend on that result.
            frameBlender = new VislibFrameBlender();
            if (frameBlender.setTweeningFileAndSizes(file.getAbsolutePath(),
                    metaData.getCameraWidth(), metaData.getCameraHeight(),
                    metaData.getWidth(), metaData.getHeight(), -1.0f)) {
                frameBlender.setIndexingOffset(metaData.getStabilizationDataFrameOffset());
                frameBlender.setLoopClosed(metaData.isLoopClosed(),
                        metaData.getStartFrame(), metaData.getEndFrame());
            }
        }
    }

    @Override
    public FrameBlending.BlendingInfo queryBlendingInfoForFrameId(float frameId) {
        if (frameBlender != null) {
            // One-element arrays act as out parameters that the native query fills in.
            int[] cachedIndex = new int[1];
            float[] cachedWeight = new float[1];
            TransformationParameters cachedTransformation = new TransformationParameters();
            int[] nextIndex = new int[1];
            float[] nextWeight = new float[1];
            TransformationParameters nextTransformation = new TransformationParameters();
            if (frameBlender.queryBlendingInfo(frameId, cachedIndex, cachedWeight,
                    cachedTransformation, nextIndex, nextWeight, nextTransformation)) {
                FrameBlending.BlendingInfo info = new FrameBlending.BlendingInfo();
                info.cachedIndex = cachedIndex[0];
                info.cachedWeight = cachedWeight[0];
                info.cachedTransform = convert(cachedTransformation);
                info.nextIndex = nextIndex[0];
                info.nextWeight = nextWeight[0];
                info.nextTransform = convert(nextTransformation);
                return info;
            }
        }
        return null;
    }
}
