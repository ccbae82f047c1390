/*
 * Wraps a native beauty processor named aisf_beautyshot_processor, turning each public call into a
 * command code plus argument for the inherited SetParam or ProcessData. The style data and the
 * feature levels are kept in two fields that are reused on every call. Face detection on a Bitmap
 * takes two commands in order: set the bitmap, then detect into the FaceInfos.
 */
package com.arcsoft.beautyshotprocessor;

import android.graphics.Bitmap;

import com.arcsoft.framework.AISFLog;
import com.arcsoft.framework.AISFModuleNames;
import com.arcsoft.imageprocessor.AISFImageProcessorWrapperBase;

public class BeautyShot_Processor extends AISFImageProcessorWrapperBase{
	private static final String TAG = "BeautyShot_Processor";

	private static final String PROCESSOR_NAME = "aisf_beautyshot_processor";
	/**
	 * The command codes built on this base run from 0x301 to 0x304; CONFIG_DATA and FEATURE_ALL
	 * are separate small codes.
	 */
	private static final int PROCESS_BASE = 0x300;
	private static final int PROCESS_GETRESULT = PROCESS_BASE + 1;
	private static final int PROCESS_SETBITMAP = PROCESS_BASE + 2;
	private static final int PROCESS_DODETECT = PROCESS_BASE + 3;
	private static final int PROCESS_DOPROCESS = PROCESS_BASE + 4;
	
	private static final int CONFIG_DATA = 4;
	
	private static final int FEATURE_ALL = 6;

    public static final int CLASSID = 0;
    public static final int DATA_TYPE_DETECT = 2;
    private static String[] DEPENDENT_LIB_LIST = null;
    static{
        AISFLog.d(TAG, "beautyshot_Processor int depentlist");
        DEPENDENT_LIB_LIST = new String[]{"arcsoft_beautyshot"};
    }

	private BeautyShot_Param mParameters;
	private StyleData mStyleParam;
	public BeautyShot_Processor(){
		mParameters = new BeautyShot_Param();
		mStyleParam = new StyleData();
	}
    @Override
    public String GetAISFFrameworkName(){
		return AISFModuleNames.AISFFRAMEWORK_LIB_NAME_S;
	}

    @Override
    public String GetGLRenderLibName(){
		return AISFModuleNames.AISFGLRENDER_LIB_NAME_S;
	}
    	
    @Override
	public String GetProcessorName(){
		return PROCESSOR_NAME;
	}
	
	@Override
    public String[] GetDependentLibsName() {
		return DEPENDENT_LIB_LIST;
	}
	
	/**
	 * The caller's array itself is stored in mStyleParam, and dadaLen is passed along without
	 * being checked against the array's length.
	 */
	public void loadStyle(byte[] styleData, int dadaLen){
		mStyleParam.configData = styleData;
		mStyleParam.configDataSize = dadaLen;
		SetParam(CONFIG_DATA, mStyleParam);
	}
	
	/**
	 * imgData must be non-null because its fields are read directly, while faceInfo may be null.
	 */
	public int getFaceInfo(ImageData imgData, FaceInfos faceInfo){
		if(faceInfo!=null){
			faceInfo.reset();
		}
		return ProcessData(DATA_TYPE_DETECT, imgData.data, imgData.w, imgData.h, 129, 0, faceInfo);
	}
	
	/**
	 * Parameters is copied into mParameters, so later edits to the caller's object are not seen
	 * until the next call. nFaceIndex then replaces the copied mCurFaceIndex.
	 */
	public void setBeautyShotParam(int nFaceIndex, BeautyShot_Param Parameters){
		mParameters.setParameters(Parameters);
		mParameters.mCurFaceIndex = nFaceIndex;
		SetParam(FEATURE_ALL, mParameters);
	}
	
	public int getResultImageData(ImageData imgData){
		return(SetParam(PROCESS_GETRESULT, imgData));
	}
	
	/**
	 * faceInfo may be null, and only the detect command's result is returned.
	 */
	public int doFaceDetect(Bitmap bitmapIn, FaceInfos faceInfo){
		if(faceInfo!=null){
			faceInfo.reset();
		}
		SetParam(PROCESS_SETBITMAP, bitmapIn);
		return(SetParam(PROCESS_DODETECT, faceInfo));
	}
	
	public int doProcess(Bitmap bitmapOut){
		return(SetParam(PROCESS_DOPROCESS, bitmapOut));
	}
}
