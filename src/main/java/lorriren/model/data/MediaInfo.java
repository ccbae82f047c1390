package lorriren.model.data;

import lorriren.model.api.response.NJsonObjectString;

/**
 * Detail information of one media item, read from its file (EXIF or video metadata) or from the
 * server as JSON. flash stays null when the file has no flash tag.
 */
public class MediaInfo {
    public String filePath;
    public long size;
    public int width;
    public int height;
    public int orientation;
    public long duration;
    public String taken;
    public String make;
    public String model;
    public double focalLength;
    public double aperture;
    public String exposureTime;
    public int iso;
    public Integer flash;
    public double latitude;
    public double longitude;
    public NJsonObjectString location;
    public String fromMediaId;
}
