/*
 * A plain mutable holder: every setter stores its argument as given, with no range or order check,
 * and every getter returns its field; fields never set keep the Java defaults (0, false, null).
 */
package com.beltevik.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the 3-D photo SDK's capture metadata ("magic"): frame range, sizes, direction and
 * gravity of the camera sweep.
 */
public class FyuseMetadata {
    private float directionX;
    private float directionY;
    private int numProcessedFrames;
    private float curvature;
    private int thumbnailIndex;
    private int frontCamera;
    private boolean android;
    private int stabilizationDataFrameOffset;
    private int slicesLength;
    private final List<int[]> slices = new ArrayList<>();
    private int startFrame;
    private int endFrame;
    private int width;
    private int height;
    private float gravityX;
    private float gravityY;
    private int rotationMode;
    private int cameraWidth;
    private int cameraHeight;
    private boolean loopClosed;
    private int loopClosedEndFrame;
    private String deviceId;
    private String uniqueDeviceId;

    public float getDirectionX() {
        return directionX;
    }

    public void setDirectionX(float directionX) {
        this.directionX = directionX;
    }

    public void setDirectionY(float directionY) {
        this.directionY = directionY;
    }

    public void setNumProcessedFrames(int numProcessedFrames) {
        this.numProcessedFrames = numProcessedFrames;
    }

    public void setCurvature(float curvature) {
        this.curvature = curvature;
    }

    public int getThumbnailIndex() {
        return thumbnailIndex;
    }

    public void setThumbnailIndex(int thumbnailIndex) {
        this.thumbnailIndex = thumbnailIndex;
    }

    public void setFrontCamera(int frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void setAndroid(boolean android) {
        this.android = android;
    }

    public int getStabilizationDataFrameOffset() {
        return stabilizationDataFrameOffset;
    }

    public void setStabilizationDataFrameOffset(int offset) {
        this.stabilizationDataFrameOffset = offset;
    }

    public void setSlicesLength(int slicesLength) {
        this.slicesLength = slicesLength;
    }

    /**
     * Appends a {startFrame, endFrame, level} triple; the list is not tied to the count that
     * setSlicesLength stores.
     */
    public void addSlice(int startFrame, int endFrame, int level) {
        slices.add(new int[]{startFrame, endFrame, level});
    }

    public int getStartFrame() {
        return startFrame;
    }

    public void setStartFrame(int startFrame) {
        this.startFrame = startFrame;
    }

    public int getEndFrame() {
        return endFrame;
    }

    public void setEndFrame(int endFrame) {
        this.endFrame = endFrame;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setGravityX(float gravityX) {
        this.gravityX = gravityX;
    }

    public void setGravityY(float gravityY) {
        this.gravityY = gravityY;
    }

    public void setRotation_mode(int rotationMode) {
        this.rotationMode = rotationMode;
    }

    public int getCameraWidth() {
        return cameraWidth;
    }

    public void setCameraWidth(int cameraWidth) {
        this.cameraWidth = cameraWidth;
    }

    public int getCameraHeight() {
        return cameraHeight;
    }

    public void setCameraHeight(int cameraHeight) {
        this.cameraHeight = cameraHeight;
    }

    public boolean isLoopClosed() {
        return loopClosed;
    }

    public void setLoopClosed(boolean loopClosed) {
        this.loopClosed = loopClosed;
    }

    public void setLoopClosedEndFrame(int loopClosedEndFrame) {
        this.loopClosedEndFrame = loopClosedEndFrame;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUniqueDeviceId(String uniqueDeviceId) {
        this.uniqueDeviceId = uniqueDeviceId;
    }
}
