/*
 * Holds one image in one of two layouts: a single byte stream with a size supplied by the caller,
 * or an array of planes. Which constructor was used is recorded in mIsPlaneData, and the fields of
 * the unused layout are left null or 0. Width, height, pixel format and alignment type are stored
 * exactly as given and exposed through getters. No field changes after construction.
 */
package com.arcsoft.aisfimage;

public class AISFImage
{
  private static final String TAG = "AISFImage";
  private int miWidth = 0;
  private int miHeight = 0;
  private int miSize = 0;
  private int miAISPixelFormat = 0;
  private byte[] mData = null;
  private int mAlignType = 0;
  private AISFPlane[] mPlanes = null;
  /**
   * 1 when the image was built from planes and 0 when it was built from a byte stream.
   */
  private int mIsPlaneData = 0;
  
  public AISFImage(int iWidth, int iHeight, int iAISPixelFormat, byte[] ImagestreampData, int nSize, int nAISImageAlignType)
  {
    this.miWidth = iWidth;
    this.miHeight = iHeight;
    this.miAISPixelFormat = iAISPixelFormat;
    this.mAlignType = nAISImageAlignType;
    this.mIsPlaneData = 0;
    this.mData = ImagestreampData;
    // The size is stored as given and is not checked against the length of the data.
    this.miSize = nSize;
    this.mPlanes = null;
  }
  
  public AISFImage(int iWidth, int iHeight, int iAISPixelFormat, AISFPlane[] planes, int nAISImageAlignType)
  {
    this.miWidth = iWidth;
    this.miHeight = iHeight;
    this.miAISPixelFormat = iAISPixelFormat;
    this.mAlignType = nAISImageAlignType;
    this.mIsPlaneData = 1;
    this.mData = null;
    // In plane mode the memory size reads 0, so GetMemSize is only meaningful for stream images.
    this.miSize = 0;
    this.mPlanes = planes;
  }
  
  public int GetWidth()
  {
    return this.miWidth;
  }
  
  public int GetHeight()
  {
    return this.miHeight;
  }
  
  public int GetPixelFormat()
  {
    return this.miAISPixelFormat;
  }
  
  public int GetMemSize()
  {
    return this.miSize;
  }
  
  public byte[] GetStreamData()
  {
    return this.mData;
  }
  
  public AISFPlane[] GetPlanes()
  {
    return this.mPlanes;
  }
  
  public int GetAlignType()
  {
    return this.mAlignType;
  }
  
  /**
   * Returns 1 or 0 rather than a boolean.
   */
  public int IsUsePlaneData()
  {
    return this.mIsPlaneData;
  }
}
