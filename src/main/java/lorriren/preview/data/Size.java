package lorriren.preview.data;

/**
 * Width and height of a picture in pixels; 0 means not known yet.
 */
public class Size {
    public int width;
    public int height;
}
