/*
 * Pairs a data type, DATA_TYPE_PREVIEW or DATA_TYPE_IMAGE, with a no-face mode int.
 */
package com.arcsoft.beautyshotprocessor;

public class InitExtParam {
	public int mDataType;
	public int mIsNoFaceMode;
	public final static int DATA_TYPE_PREVIEW = 0;
	public final static int DATA_TYPE_IMAGE = 1;
	
	public InitExtParam(int DataType, int isNoFaceMode){
		mDataType = DataType;
		mIsNoFaceMode = isNoFaceMode;
	}
}
