/*
 * Defines pixel format codes and computes buffer sizes for them. CalcMemSize first builds up to
 * four per-plane row pitches with CalcPitchsByAlignType, then multiplies each pitch by its plane
 * height in CalcMemSizeByPitches. Formats that either step does not handle are only logged and
 * contribute 0. ConvertSystemToAISImageFormat maps four outside format codes onto these constants
 * and throws for any other code.
 */
package com.arcsoft.aisfimage;

import com.arcsoft.framework.AISFLog;

public class AISFImageFormatDefine
{
  public static final int UNKNOWN = 0;
  public static final int NV21 = 1;
  public static final int NV12 = 2;
  public static final int I420 = 3;
  public static final int YV12 = 4;
  public static final int YUYV = 5;
  public static final int I422H = 6;
  public static final int I422V = 7;
  public static final int I444 = 8;
  public static final int RGB32_B8G8R8A8 = 128;
  public static final int RGB32_A8R8G8B8 = 129;
  public static final int RGB24_B8G8R8 = 130;
  public static final int RGB24_R8G8B8 = 131;
  public static final int RGB16_B5G6R5 = 132;
  public static final int RGB16_R5G6B5 = 133;
  public static final int GRAY8 = 134;
  public static final int GRAY16 = 135;
  public static final int RAW10_RGGB_10B = 136;
  public static final int RAW10_GRBG_10B = 137;
  public static final int RAW10_GBRG_10B = 138;
  public static final int RAW10_BGGR_10B = 139;
  public static final int RAW12_RGGB_12B = 140;
  public static final int RAW12_GRBG_12B = 141;
  public static final int RAW12_GBRG_12B = 142;
  public static final int RAW12_BGGR_12B = 143;
  public static final int RAW10_RGGB_16B = 144;
  public static final int RAW10_GRBG_16B = 145;
  public static final int RAW10_GBRG_16B = 146;
  public static final int RAW10_BGGR_16B = 147;
  public static final int JPEG = 256;
  public static final int PNG = 257;
  public static final int MP4 = 268435457;
  public static final int AVI = 268435458;
  
  /**
   * Accepts exactly four input codes; any other code is logged and causes a RuntimeException
   * rather than returning UNKNOWN.
   */
  public static int ConvertSystemToAISImageFormat(int nSystemforamt)
  {
    int nRet = 0;
    switch (nSystemforamt)
    {
    case 256: 
      nRet = JPEG;
      break;
    case 20: 
      nRet = YUYV;
      break;
    case 17: 
      nRet = NV21;
      break;
    case 842094169: 
      nRet = YV12;
      break;
    default: 
      AISFLog.e("AISImageFormatDefine", "ConvertSystemToAISImageFormat The nSystemforamt is not supported yet! " + nSystemforamt);
      throw new RuntimeException();
    }
    return nRet;
  }
  
  /**
   * For NV21 at 640x480 with alignment 0, the pitches are 640 and 640, so the size is 640*480 +
   * 640*240 = 460800 bytes.
   */
  public static int CalcMemSize(int nWidth, int nHeight, int nAISPixelFormat, int nAISFAlignType)
  {
    int[] lPitch = CalcPitchsByAlignType(nWidth, nAISPixelFormat, nAISFAlignType);
    int lSize = CalcMemSizeByPitches(nWidth, nHeight, nAISPixelFormat, lPitch);
    
    return lSize;
  }
  
  /**
   * Rounds the bit count of a row up to a multiple of 32 and converts it to bytes; a width of 3 at
   * 24 bits gives 72 bits, which becomes 12 bytes.
   */
  public static int LINE_BYTES(int Width, int BitCt)
  {
    return (Width * BitCt + 31) / 32 * 4;
  }
  
  /**
   * Rounds the width up to a multiple of the alignment, and 0 means no padding; width 100 with
   * alignment 16 gives 112.
   */
  public static int CalcPitch(int nWidth, int nAISFAlignType)
  {
    int nPitch = nWidth;
    if (nAISFAlignType != 0) {
      nPitch = (nWidth + nAISFAlignType - 1) / nAISFAlignType * nAISFAlignType;
    }
    return nPitch;
  }
  
  public static int[] CalcPitchsByAlignType(int nWidth, int nAISPixelFormat, int nAISFAlignType)
  {
    // Always four entries, and entries for planes a format lacks stay 0.
    int[] lPitch = new int[4];
    switch (nAISPixelFormat)
    {
    case NV21: 
    case NV12: 
      lPitch[0] = CalcPitch(nWidth, nAISFAlignType);
      lPitch[1] = CalcPitch(nWidth, nAISFAlignType);
      break;
    case I420: 
    case YV12: 
      lPitch[0] = CalcPitch(nWidth, nAISFAlignType);
      // Chroma planes are half width, and odd widths truncate, so 101 gives 50 before alignment.
      lPitch[1] = CalcPitch(nWidth >> 1, nAISFAlignType);
      lPitch[2] = CalcPitch(nWidth >> 1, nAISFAlignType);
      break;
    case YUYV: 
      // YUYV packs two bytes per pixel into a single plane.
      lPitch[0] = CalcPitch(nWidth << 1, nAISFAlignType);
      break;
    case RGB32_B8G8R8A8: 
    case RGB32_A8R8G8B8: 
      // The RGB and gray formats ignore the alignment type and always pad rows to 4 bytes.
      lPitch[0] = LINE_BYTES(nWidth, 32);
      break;
    case RGB24_B8G8R8: 
    case RGB24_R8G8B8: 
      lPitch[0] = LINE_BYTES(nWidth, 24);
      break;
    case RGB16_B5G6R5: 
    case RGB16_R5G6B5: 
      lPitch[0] = LINE_BYTES(nWidth, 16);
      break;
    case GRAY8: 
      lPitch[0] = LINE_BYTES(nWidth, 8);
      break;
    case GRAY16: 
      lPitch[0] = LINE_BYTES(nWidth, 16);
      break;
    case RAW10_RGGB_16B: 
    case RAW10_GRBG_16B: 
    case RAW10_GBRG_16B: 
    case RAW10_BGGR_16B: 
      // Two bytes per pixel with no alignment applied.
      lPitch[0] = (nWidth << 1);
      break;
    case I422H: 
      lPitch[0] = CalcPitch(nWidth, nAISFAlignType);
      lPitch[1] = CalcPitch(nWidth >> 1, nAISFAlignType);
      lPitch[2] = CalcPitch(nWidth >> 1, nAISFAlignType);
      break;
    case I422V: 
      lPitch[0] = CalcPitch(nWidth, nAISFAlignType);
      lPitch[1] = CalcPitch(nWidth, nAISFAlignType);
      lPitch[2] = CalcPitch(nWidth, nAISFAlignType);
      break;
    case I444: 
      lPitch[0] = CalcPitch(nWidth, nAISFAlignType);
      lPitch[1] = CalcPitch(nWidth, nAISFAlignType);
      lPitch[2] = CalcPitch(nWidth, nAISFAlignType);
      break;
    default: 
      // Unhandled formats, including JPEG, PNG and the packed RAW formats, only log, and the
      // pitches come back all zero.
      AISFLog.e("AISImageFormatDefine", "CalcPitchsByAlignType AISImageFormat is not supported! %d");
    }
    return lPitch;
  }
  
  /**
   * Takes pitches from the caller, so each entry that a format reads must already be filled in.
   */
  static int CalcMemSizeByPitches(int nWidth, int nHeight, int nAISPixelFormat, int[] lPitch)
  {
    int lSize = 0;
    switch (nAISPixelFormat)
    {
    case NV21: 
    case NV12: 
      // A full-height luma plane followed by an interleaved chroma plane of half the height.
      lSize = lPitch[0] * nHeight + lPitch[1] * (nHeight >> 1);
      break;
    case I420: 
    case YV12: 
      lSize = lPitch[0] * nHeight + lPitch[1] * (nHeight >> 1) + lPitch[2] * (nHeight >> 1);
      break;
    case YUYV: 
      lSize = lPitch[0] * nHeight;
      break;
    case RGB32_B8G8R8A8: 
    case RGB32_A8R8G8B8: 
      // Recomputes the row bytes instead of reading lPitch, which gives the same value as
      // CalcPitchsByAlignType.
      lSize = nHeight * LINE_BYTES(nWidth, 32);
      break;
    case RGB24_B8G8R8: 
    case RGB24_R8G8B8: 
      lSize = nHeight * LINE_BYTES(nWidth, 24);
      break;
    case RGB16_B5G6R5: 
    case RGB16_R5G6B5: 
      lSize = nHeight * LINE_BYTES(nWidth, 16);
      break;
    case GRAY8: 
      lSize = nHeight * LINE_BYTES(nWidth, 8);
      break;
    case GRAY16: 
      lSize = nHeight * LINE_BYTES(nWidth, 16);
      break;
    case JPEG: 
    case PNG: 
      // Through CalcMemSize lPitch[0] is 0 for these formats, so the result is 0; a
      // caller-supplied pitch is returned unchanged.
      lSize = lPitch[0];
      break;
    case RAW10_RGGB_16B: 
    case RAW10_GRBG_16B: 
    case RAW10_GBRG_16B: 
    case RAW10_BGGR_16B: 
      lSize = lPitch[0] * nHeight;
      break;
    case I422H: 
      // Half-width chroma planes at full height; at 640x480 with no alignment this is 307200 +
      // 2*153600 = 614400 bytes.
      lSize = lPitch[0] * nHeight + lPitch[1] * nHeight + lPitch[2] * nHeight;
      break;
    case I422V: 
      // Full-width chroma planes at half height, which gives the same 614400 bytes at 640x480.
      lSize = lPitch[0] * nHeight + lPitch[1] * (nHeight >> 1) + lPitch[2] * (nHeight >> 1);
      break;
    case I444: 
      lSize = lPitch[0] * nHeight + lPitch[1] * nHeight + lPitch[2] * nHeight;
      break;
    default: 
      // Unsupported formats are logged and give a size of 0 instead of throwing.
      AISFLog.e("AISFImageFormatDefine", "CalcMemSizeByPitches u32PixelArrayFormat is not supported!");
    }
    return lSize;
  }
}
