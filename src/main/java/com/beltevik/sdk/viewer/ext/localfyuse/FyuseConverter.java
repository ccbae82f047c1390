/*
 * Builds a FyuseRecord from a ProcessedFyuse: the given string becomes the record id and a new
 * FyuseMetadata is filled mostly by copying the fyuse's values. A few fields are derived: a single
 * slice over the stabilized frames, an end frame that depends on loop closure, and a rotation mode
 * from orientation, gravity and camera. The metadata is then attached to the record.
 */
package com.beltevik.sdk.viewer.ext.localfyuse;

import com.beltevik.sdk.common.ext.ProcessedFyuse;
import com.beltevik.sdk.common.FyuseMetadata;
import com.beltevik.sdk.common.FyuseRecord;

/**
 * Converts the {@link ProcessedFyuse} into the {@link FyuseRecord}.
 */
public class FyuseConverter {

    /**
     * Converts the {@link ProcessedFyuse} into the {@link FyuseRecord}.
     *
     * @param fyuseFile the id to give the record.
     * @param fyuse     the processed fyuse.
     * @return the fyuse record.
     */
    public static FyuseRecord convert(final String fyuseFile, com.beltevik.sdk.common.ext.ProcessedFyuse fyuse) {
        final FyuseRecord fyuseRecord = new FyuseRecord();
        fyuseRecord.setId(fyuseFile);

        // Starts at 1 but is always overwritten by the branch below.
        int rotationMode = 1;
        final FyuseMetadata metadata = new FyuseMetadata();
        metadata.setDirectionX(fyuse.getDirectionX());
        metadata.setDirectionY(fyuse.getDirectionY());
        metadata.setNumProcessedFrames(fyuse.getNumberOfProcessedFrames());
        metadata.setCurvature(fyuse.getCurvature());
        metadata.setThumbnailIndex(fyuse.getThumbnailIndex());
        // The front-camera flag is stored as an int, 1 for true and 0 for false.
        metadata.setFrontCamera(fyuse.wasRecordedUsingFrontCamera() ? 1 : 0);
        metadata.setAndroid(true);
        metadata.setStabilizationDataFrameOffset(fyuse.getStabilizationDataFrameOffset());
        // Declares one slice, matching the single addSlice call that follows.
        metadata.setSlicesLength(1);
        metadata.addSlice(0, fyuse.getNumberOfStabilizedFrames(), 0);
        metadata.setStartFrame(0);
        // With 120 stabilized frames and a loop closed at frame 110 this gives 110; without loop
        // closure it gives 120.
        metadata.setEndFrame(fyuse.isLoopClosed() ?
                fyuse.getLoop_closed_end_frame_() : fyuse.getNumberOfStabilizedFrames());
        // The casts drop any fractional part of the sizes.
        metadata.setWidth((int) fyuse.getProcessedSize().width);
        metadata.setHeight((int) fyuse.getProcessedSize().height);
        metadata.setGravityX(fyuse.getGravityX());
        metadata.setGravityY(fyuse.getGravityY());
        if (fyuse.isPortrait()) {
            rotationMode = 2;
        } else {
            // The XOR is evaluated before the ternary, so it forms the whole condition: gravityX
            // -0.3 with the rear camera gives true ^ false, so 0; with the front camera it gives
            // true ^ true, so 1.
            rotationMode = (fyuse.getGravityX() < 0) ^
                    (fyuse.wasRecordedUsingFrontCamera()) ? 0 : 1;
        }
        metadata.setRotation_mode(rotationMode);
        metadata.setCameraWidth((int) fyuse.getCameraSize().width);
        metadata.setCameraHeight((int) fyuse.getCameraSize().height);
        metadata.setLoopClosed(fyuse.getLoop_closed_());
        metadata.setLoopClosedEndFrame(fyuse.getLoop_closed_end_frame_());
        metadata.setDeviceId(fyuse.getDeviceID());
        metadata.setUniqueDeviceId(fyuse.getUniqueDeviceID());

        fyuseRecord.setHasLowResolutionSlice(false);
        fyuseRecord.setMagic(metadata);

        return fyuseRecord;
    }
}
