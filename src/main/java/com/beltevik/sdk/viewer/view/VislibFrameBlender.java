/*
 * Lets the vislib FrameBlender serve as the SDK's TweeningBlender by forwarding queryBlendingInfo
 * to the native query. The interface types the transformation arguments as Object and they are
 * cast here, so callers must pass TransformationParameters or get a ClassCastException.
 */
package com.beltevik.sdk.viewer.view;

import beltevik.vislib.FrameBlender;
import beltevik.vislib.TransformationParameters;

public class VislibFrameBlender extends FrameBlender implements com.beltevik.sdk.common.TweeningBlender {
    @Override
    public boolean queryBlendingInfo(float requestedFrameId, int[] cachedFrameId, float[] cachedWeight,
                                         Object cachedTransformation,
                                         int[] nextFrameId, float[] nextWeight,
                                         Object nextTransformation) {
        return super.queryBlendingInfoForFrameId(requestedFrameId, cachedFrameId, cachedWeight,
                (TransformationParameters) cachedTransformation, nextFrameId, nextWeight,
                (TransformationParameters) nextTransformation);
    }
}
