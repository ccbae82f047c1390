package com.beltevik.sdk.common;

/**
 * Stand-in for the 3-D photo SDK's record of one capture: its id and its metadata.
 */
public class FyuseRecord {
    public String fyuseId;
    private FyuseMetadata magic;
    private boolean hasLowResolutionSlice;

    public void setId(String id) {
        this.fyuseId = id;
    }

    public FyuseMetadata getMagic() {
        return magic;
    }

    public void setMagic(FyuseMetadata magic) {
        this.magic = magic;
    }

    public void setHasLowResolutionSlice(boolean hasLowResolutionSlice) {
        this.hasLowResolutionSlice = hasLowResolutionSlice;
    }
}
