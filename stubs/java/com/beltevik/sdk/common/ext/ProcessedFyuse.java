/*
 * Every value is read once in the constructor, with each absent key taking its fallback, and
 * getters only return stored fields; the processed and stabilized frame counts are both the frames
 * argument.
 */
package com.beltevik.sdk.common.ext;

import com.beltevik.sdk.common.Size;

import org.json.JSONObject;

/**
 * Stand-in for the 3-D photo SDK's processed capture as the camera leaves it: frame counts, sizes
 * and the sweep's direction and gravity, read from the capture's metadata file.
 */
public class ProcessedFyuse {
    private final float directionX;
    private final float directionY;
    private final int numberOfFrames;
    private final float curvature;
    private final int thumbnailIndex;
    private final boolean frontCamera;
    private final int stabilizationDataFrameOffset;
    private final boolean loopClosed;
    private final int loopClosedEndFrame;
    private final Size processedSize;
    private final Size cameraSize;
    private final float gravityX;
    private final float gravityY;
    private final boolean portrait;
    private final String deviceId;
    private final String uniqueDeviceId;

    /**
     * @param meta      the capture's metadata (every key optional)
     * @param frames    the number of frames the capture holds
     * @param frameSize the size of its frames
     */
    public ProcessedFyuse(JSONObject meta, int frames, Size frameSize) {
        numberOfFrames = frames;
        directionX = (float) meta.optDouble("directionX", 1);
        directionY = (float) meta.optDouble("directionY", 0);
        curvature = (float) meta.optDouble("curvature", 0);
        thumbnailIndex = meta.optInt("thumbnailIndex", 0);
        frontCamera = meta.optBoolean("frontCamera", false);
        stabilizationDataFrameOffset = meta.optInt("stabilizationDataFrameOffset", 0);
        loopClosed = meta.optBoolean("loopClosed", false);
        loopClosedEndFrame = meta.optInt("loopClosedEndFrame", frames);
        processedSize = new Size(frameSize.width, frameSize.height);
        cameraSize = new Size(meta.optInt("cameraWidth", frameSize.width), meta.optInt("cameraHeight", frameSize.height));
        gravityX = (float) meta.optDouble("gravityX", 0);
        gravityY = (float) meta.optDouble("gravityY", 1);
        // With no portrait key, frames of 1080x1920 give true and 1920x1080 give false; a square
        // frame counts as portrait.
        portrait = meta.optBoolean("portrait", frameSize.height >= frameSize.width);
        deviceId = meta.optString("deviceId", "");
        uniqueDeviceId = meta.optString("uniqueDeviceId", "");
    }

    public float getDirectionX() {
        return directionX;
    }

    public float getDirectionY() {
        return directionY;
    }

    public int getNumberOfProcessedFrames() {
        return numberOfFrames;
    }

    public int getNumberOfStabilizedFrames() {
        return numberOfFrames;
    }

    public float getCurvature() {
        return curvature;
    }

    public int getThumbnailIndex() {
        return thumbnailIndex;
    }

    public boolean wasRecordedUsingFrontCamera() {
        return frontCamera;
    }

    public int getStabilizationDataFrameOffset() {
        return stabilizationDataFrameOffset;
    }

    public boolean isLoopClosed() {
        return loopClosed;
    }

    public boolean getLoop_closed_() {
        return loopClosed;
    }

    public int getLoop_closed_end_frame_() {
        return loopClosedEndFrame;
    }

    public Size getProcessedSize() {
        return processedSize;
    }

    public Size getCameraSize() {
        return cameraSize;
    }

    public float getGravityX() {
        return gravityX;
    }

    public float getGravityY() {
        return gravityY;
    }

    public boolean isPortrait() {
        return portrait;
    }

    public String getDeviceID() {
        return deviceId;
    }

    public String getUniqueDeviceID() {
        return uniqueDeviceId;
    }
}
