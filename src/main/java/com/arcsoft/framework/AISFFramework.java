/*
 * Loads the native framework library and keeps one process-wide AISFFramework, through which
 * native processors are created and wrapped in Java objects whose type depends on the processor
 * type. CreateInstance must run first, since GetInstance only returns what it stored and
 * processors come from an instance. The class also holds the global log switch that AISFLog reads
 * before every log call. DestoryInstance tears down the native side and clears the instance, so a
 * later CreateInstance builds a new one.
 */
package com.arcsoft.framework;

import com.arcsoft.glrender.AISFGLRender;
import com.arcsoft.imageprocessor.AISFImageProcessorBase;

public class AISFFramework {
	private static final String TAG = "AISFFramework";
	/**
	 * Null until a native create succeeds, and reset to null by DestoryInstance.
	 */
	private static AISFFramework sInstance = null;
	/**
	 * Starts true, so logging stays on until SetIfLogPrint(false) is called.
	 */
	private static boolean mIfLogNeedPrint = true;
	private static String mStrLibFolder = null;
	/**
	 * Base name of the framework library; CreateInstance replaces it with any non-empty name it is
	 * given.
	 */
	private static String FRAMEWORK_LIB_NAME = "aisfframework";



    /*****************************************************************************************
     * static methods
     */
	public static AISFFramework CreateInstance(String strLinkPackageName, String strLibFolderPath, String FrameworkLibName){
		AISFLog.d(TAG, "AISFFramework CreateInstance begin!");
		// These two statics are updated on every call, even when an instance already exists and
		// nothing is reloaded.
		mStrLibFolder = strLibFolderPath;
		if(FrameworkLibName!=null && FrameworkLibName.length()>0){
			FRAMEWORK_LIB_NAME = FrameworkLibName;
		}
		
		// Only the first successful call loads and creates; later calls return the existing
		// instance. If native creation fails, sInstance stays null so the next call loads
		// and tries again.
		if(sInstance == null){
			LoadFramework(strLibFolderPath);
			AISFFramework framework = new AISFFramework();
			int nRet = framework.Create(strLinkPackageName, strLibFolderPath);
			if(nRet != AISFFrameworkError.AISF_OK){
				AISFLog.e(TAG, "AISFFramework Create falied");
			} else {
				sInstance = framework;
			}
		}
		AISFLog.d(TAG, "AISFFramework CreateInstance end!");
		return sInstance;
	}
	
	public static void DestoryInstance(){
		AISFLog.d(TAG, "AISFFramework DestoryInstance begin!");
		if(sInstance!=null){
			sInstance.Destroy();
			sInstance = null;
		}
	}
	
	/**
	 * No separator is added, so strFolder must end with one: folder "x/" and name "foo" give
	 * "x/libfoo.so". A null strFolder would throw, which is why LoadFramework checks for null
	 * first.
	 */
	public static String MakeFullLibPath(String strFolder, String strLibName) {
		String strTemp = new StringBuilder(strFolder).append("lib").append(strLibName).append(".so").toString();
		return (strTemp);
	}
	
	/**
	 * A null folder loads the library by name from the system library path. Otherwise the full
	 * path built from the folder and FRAMEWORK_LIB_NAME is loaded.
	 */
	public static void LoadFramework(String strLibFolderPath){
		try {
			if (strLibFolderPath != null) {
				AISFLog.d(TAG, "AISFFramework LoadFramework full pathfrom system.load: "+strLibFolderPath);
                System.load(MakeFullLibPath(strLibFolderPath, FRAMEWORK_LIB_NAME));
            } else {
                AISFLog.d(TAG, "AISFFramework LoadFramework system.loadlibrary : "+strLibFolderPath);
                System.loadLibrary(FRAMEWORK_LIB_NAME);
            }
        } catch (Throwable e) {
            AISFLog.d(TAG, "AISFFramework LoadFramework exption !!!!!  "+strLibFolderPath);
        }
	}
	
	/**
	 * Returns null before a successful CreateInstance and after DestoryInstance.
	 */
	public static AISFFramework GetInstance(){
		return sInstance;
	}
	
	/*****************************************************************************************
	 * constractor
	 */
	private AISFFramework(){
	}
	
	/**
	 * Process-wide: this affects every AISFLog call made afterward, from any class.
	 */
	public static void SetIfLogPrint(boolean bLogPrint){
		AISFLog.d(TAG, "SetIfLogPrint "+bLogPrint);
		mIfLogNeedPrint = bLogPrint;
	}
	
	public static boolean GetIfLogPrint(){
		return mIfLogNeedPrint;
	}
	
	/**
	 * The native call returns a processor id, and any value of zero or below counts as failure.
	 * Image algorithm ids get an AISFImageProcessorBase, OpenGL render ids an AISFGLRender, and
	 * user custom ids a plain AISFProcessorBase. Codec and unknown types create nothing. Null is
	 * returned on every failure or unsupported type.
	 */
	public AISFProcessorBase CreateProcessorByLibFullPath(String strLibFullPath, int nProcessorType, int nClassID) {
		AISFLog.d(TAG, "CreateProcessorByLibFullPath : "+strLibFullPath);
		AISFProcessorBase objRet = null;
		if (nProcessorType==AISFProcessorTypeDefine.IMAGE_ALGORITHM_PROCESSOR) {
			int nUniqueID = native_CreateProcessorByLibFullPath(strLibFullPath, nProcessorType, nClassID);
			if (nUniqueID <= 0) {
				AISFLog.e(TAG, "CreateProcessorByType failed: "+strLibFullPath);
			} else {
				objRet = new AISFImageProcessorBase(strLibFullPath, nProcessorType, nUniqueID);
			}
		} else if (nProcessorType==AISFProcessorTypeDefine.IMAGE_CODEC_PROCESSOR){
			AISFLog.e(TAG, "IMAGE_CODEC_PROCESSOR Not support yet!!!! ");
		} else if (nProcessorType == AISFProcessorTypeDefine.OPENGL_RENDER){
			AISFLog.e(TAG, "IMAGE_CODEC_PROCESSOR Not support yet!!!! ");
			int nUniqueID = native_CreateProcessorByLibFullPath(strLibFullPath, nProcessorType, nClassID);
			if (nUniqueID <= 0) {
				AISFLog.e(TAG, "CreateProcessorByType failed: "+strLibFullPath);
			} else {
				objRet = new AISFGLRender(strLibFullPath, nProcessorType, nUniqueID);
			}
		} else if (nProcessorType == AISFProcessorTypeDefine.USER_CUSTOM) {
			AISFLog.i(TAG, "User custom processor");
			int nUniqueID = native_CreateProcessorByLibFullPath(strLibFullPath, nProcessorType, nClassID);
			if (nUniqueID <= 0) {
				AISFLog.e(TAG, "CreateProcessorByType failed: "+strLibFullPath);
			} else {
				objRet = new AISFProcessorBase(strLibFullPath, nProcessorType, nUniqueID);
			}
		} else {
		    AISFLog.e(TAG, " Not support yet!!!! ");
		}
		return (objRet);
	}
	
	/**
	 * Uses the same type dispatch and failure rule as CreateProcessorByLibFullPath. The difference
	 * is that the native side is given a library name instead of a full path, and that name is
	 * what the wrapper records.
	 */
	public AISFProcessorBase CreateProcessorByLibName(String strLibName, 
													int nProcessorType, int nClassID){
		AISFLog.d(TAG, "CreateProcessorByLibName : "+strLibName);
		AISFProcessorBase objRet = null;
		if (nProcessorType==AISFProcessorTypeDefine.IMAGE_ALGORITHM_PROCESSOR) {
			int nUniqueID = native_CreateProcessorByLibName(strLibName, nProcessorType, nClassID);
			if (nUniqueID <= 0) {
				AISFLog.e(TAG, "CreateProcessorByType failed: "+strLibName);
			} else {
				objRet = new AISFImageProcessorBase(strLibName, nProcessorType, nUniqueID);
			}
		} else if	(nProcessorType==AISFProcessorTypeDefine.IMAGE_CODEC_PROCESSOR){
			AISFLog.e(TAG, "IMAGE_CODEC_PROCESSOR Not support yet!!!! ");
		} else if (nProcessorType == AISFProcessorTypeDefine.OPENGL_RENDER){
			int nUniqueID = native_CreateProcessorByLibName(strLibName, nProcessorType, nClassID);
			if (nUniqueID <= 0) {
				AISFLog.e(TAG, "CreateProcessorByType failed: "+strLibName);
			} else {
				objRet = new AISFGLRender(strLibName, nProcessorType, nUniqueID);
			}
		} else if (nProcessorType == AISFProcessorTypeDefine.USER_CUSTOM) {
			AISFLog.i(TAG, "User custom processor");
			int nUniqueID = native_CreateProcessorByLibName(strLibName, nProcessorType, nClassID);
			if (nUniqueID <= 0) {
				AISFLog.e(TAG, "CreateProcessorByType failed: "+strLibName);
			} else {
				objRet = new AISFProcessorBase(strLibName, nProcessorType, nUniqueID);
			}
		} else{
			AISFLog.e(TAG, "Not support yet!");
		}
		return (objRet);
	}
	
	/*****************************************************************************************
	 * framework methods
	 */
	private int Create(String strLinkPackageName, String strLibFolderPath) {
		// Returns AISFFrameworkError.AISF_OK on success; any other code makes CreateInstance leave
		// sInstance unset.
		int nRet = native_CreateFramework(strLinkPackageName, strLibFolderPath);
		if(nRet != AISFFrameworkError.AISF_OK){
			AISFLog.e(TAG, "AISFFramework Init falied");
		}
        return (nRet);
	}
	/**
	 * Only called by DestoryInstance, which then drops the reference.
	 */
	private void Destroy() {
		AISFLog.d(TAG, "AISFFramework destroy");
		native_DestoryFramework();
	}
	private native int native_CreateFramework(String strLinkPackageName, String strLibFolderPath);
	private native int native_CreateProcessorByLibName(String strLibName, int nProcessorType, int nClassID);
	private native int native_CreateProcessorByLibFullPath(String strLibFullPath, int nProcessorType, int nClassID);
	private native void native_DestoryFramework();
}
