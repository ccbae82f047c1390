/*
 * Groups the callback, initial size, pixel format and alignment into one object that can be passed
 * as an init parameter.
 */
package com.arcsoft.imageprocessor;

public class InitParam {

	public AISFImageProcessorCallback mCallback = null;
	public int mInitWidth;
	public int mInitHeight;
	public int mAISPixelFormat;
	public int mAlignType;
	
	public InitParam(AISFImageProcessorCallback nCallback, int nInitWidth, int nInitHeight, int nAISFImageFormat, int nAlignType){
		mInitWidth = nInitWidth;
		mInitHeight = nInitHeight;
		// The constructor argument named for the image format is stored in the pixel-format field.
		mAISPixelFormat = nAISFImageFormat;
		mAlignType = nAlignType;
		mCallback = nCallback;
	}
	 
}
