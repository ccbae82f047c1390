/*
 * Base for concrete processor wrappers: subclasses name the framework, the dependent libraries and
 * the processor library, and this class drives the lifecycle. LoadProcessor creates the
 * AISFFramework singleton and loads the dependent libraries. InitProcessor asks the framework for
 * the processor and initializes it. The Process, SetParam and dump methods forward to it, and
 * UnLoadProcessor tears both down. mImageProcessor is the only state, and every forwarding method
 * returns -1 or null, or does nothing, while it is null.
 */
package com.arcsoft.imageprocessor;

import com.arcsoft.aisfimage.AISFImage;
import com.arcsoft.aisfimage.AISFPlane;
import com.arcsoft.framework.AISFFramework;
import com.arcsoft.framework.AISFLog;

public abstract class AISFImageProcessorWrapperBase
{
	private static final String TAG = "AISFImageProcessorWrapperBase";
	/**
	 * Holds the processor created in InitProcessor; UnInitProcessor tears it down and sets it back
	 * to null.
	 */
	protected AISFImageProcessorBase mImageProcessor;
	
	public abstract String GetAISFFrameworkName();
	public abstract String[] GetDependentLibsName();
	public abstract String GetProcessorName();
	public abstract String GetGLRenderLibName();
	
	public boolean LoadProcessor(String strPackageName, String strProcessorFolder)
	{
		boolean bRet = false;
		
		AISFLog.d(TAG, "LoadProcessor begin : " + strPackageName);
		
		AISFFramework framework = AISFFramework.CreateInstance(strPackageName, strProcessorFolder, GetAISFFrameworkName());
		
		// Short-circuit: when the framework could not be created, dependent libraries are not
		// loaded and false is returned.
		if ((null != framework) && LoadDependentLibs(strProcessorFolder, GetDependentLibsName()))
		{
			bRet = true;
		}
		
		AISFLog.d(TAG, "LoadProcessor end : result = " + bRet + " , " + strPackageName);
		
		return bRet;
	}
	
	public void UnLoadProcessor()
	{
		AISFLog.d(TAG, "UnLoadProcessor begin!");
		UnInitProcessor();
		// UnInitProcessor runs first, so the processor is released before the framework singleton
		// is destroyed.
		AISFFramework.DestoryInstance();
		AISFLog.d(TAG, "UnLoadProcessor end!");
	}
	
	public boolean InitProcessor(Object initParam, Object extObj, int nClassID)
	{
		boolean bRet = false;
		
		AISFLog.d(TAG, "InitProcessor begin!");
		
		AISFFramework framework = AISFFramework.GetInstance();
		if (null != framework)
		{
			// The cast throws ClassCastException if the library yields a processor of another
			// type; the type argument 0 is passed as given.
			mImageProcessor = (AISFImageProcessorBase)framework.CreateProcessorByLibName(GetProcessorName(), 0, nClassID);
			// Init must return 0 for success; any other code leaves bRet false.
			if ((null != mImageProcessor) && (0 == mImageProcessor.Init(initParam, extObj)))
			{
				mImageProcessor.GetVersion();
				bRet = true;
			}
		}
		
		AISFLog.d(TAG, "InitProcessor end : result = " + bRet);
		return bRet;
	}
	
	public void UnInitProcessor()
	{
		if (null != mImageProcessor)
		{
			AISFLog.d(TAG, "UnInitProcessor begin!");
			mImageProcessor.UnInit();
			mImageProcessor = null;
			AISFLog.d(TAG, "UnInitProcessor end!");
		}
	}
	
	public boolean ResetProcessor(Object initParam, Object objExt,int nClassID)
	{
		// Releasing first means the old processor is gone even if the new InitProcessor fails.
		UnInitProcessor();
		return InitProcessor(initParam, objExt, nClassID);
	}
	
	public int ProcessData(int nProcessType, byte[] imageData, int nWidth, int nHeight, int AISImageFormat, int AlignType, Object param)
	{
		int iRet = -1;
		if (null != mImageProcessor)
		{
			AISFImage imge = null;
			// A null buffer is not an error here: Process is still called, with a null image.
			if (null != imageData)
			{
				// The buffer size given is the whole array length.
				imge = new AISFImage(nWidth, nHeight, AISImageFormat, imageData, imageData.length,  AlignType);
			}
			iRet = mImageProcessor.Process(nProcessType, imge, param);
		}
		return iRet;
	}
	
	public int ProcessData2(int nProcessType, AISFPlane[] plane, int nWidth, int nHeight, int AISImageFormat, int AlignType, Object param)
	{
		int iRet = -1;
		if (null != mImageProcessor)
		{
			AISFImage imge = null;
			if (null != plane)
			{
				imge = new AISFImage(nWidth, nHeight, AISImageFormat, plane,  AlignType);
			}
			iRet = mImageProcessor.Process(nProcessType, imge, param);
		}
		return iRet;
	}


    public int ProcessFileData(int nProcessType, String[] sFilePaths, int AISImageFormat, Object objParam)
    {
        int iRet = -1;
        if (null != mImageProcessor)
        {
            iRet = mImageProcessor.ProcessFiles(nProcessType, sFilePaths, AISImageFormat, objParam);
        }
        return iRet;
    }

    public int ProcessFileData2(int nProcessType, ProcessorFileInfo[] sFileInfo,  Object objParam)
    {
        int iRet = -1;
        // A null or empty array yields -1 without calling native code.
        if (null != mImageProcessor && null != sFileInfo && sFileInfo.length != 0)
        {
            // The first entry's mAISFormat stands as the file type for the whole batch.
            iRet = mImageProcessor.ProcessFiles2(nProcessType, sFileInfo, sFileInfo[0].mAISFormat, objParam);
        }
        return iRet;
    }

	public int SetParam(int nProcessType, Object objParam)
	{
		int iRet = -1;
		if (null != mImageProcessor)
		{
			iRet = mImageProcessor.SetParams(nProcessType, objParam);
		}
		return iRet;
	}
	
	public Object GetParam(int nProcessType)
	{
		if (null != mImageProcessor)
		{
			return mImageProcessor.GetParams(nProcessType);
		}
		
		return null;
	}
	
	public void SetDumpFolder(String strFolder)
	{
		if (null != mImageProcessor)
		{
			mImageProcessor.SetDumpFolder(strFolder);
		}
	}
	
	public void EnableDump(boolean bEnable)
	{
		if (null != mImageProcessor)
		{
			mImageProcessor.EnableDump(bEnable);
		}
	}
	
	public static void SetIfLogPrint(boolean bNeedPrint)
	{
		AISFLog.d(TAG, "AISProcessorWrapperBase SetIfLogPrint : " + bNeedPrint);
		AISFFramework.SetIfLogPrint(bNeedPrint);
	}


    private boolean LoadDependentLibs(String strProcessorFolder, String[] DependentLibsName)
    {
    	if (DependentLibsName == null || DependentLibsName.length == 0) {
    		AISFLog.d(TAG, "No dependent libs need to be loaded");
    		return true;
    	}
    	
        try {
            // Libraries load in array order and loading stops at the first failure; ones already
            // loaded stay loaded.
            for (String LibName : DependentLibsName) {
                // With a folder, each name goes through ProcessorPathUtils.MakeFullLibPath and
                // System.load; without one, System.loadLibrary searches the standard library path.
                if (strProcessorFolder != null) {
                    // Load from folder
                    String strFullPath = ProcessorPathUtils.MakeFullLibPath(strProcessorFolder, LibName);
                    AISFLog.d(TAG, "LoadDependentLibs full path: " + strFullPath);
                    System.load(strFullPath);
                }
                else {
                    AISFLog.d(TAG, "LoadDependentLibs lib name: " + LibName);
                    System.loadLibrary(LibName);
                }
            }
        } catch (Throwable e) {
            // Throwable is caught, so UnsatisfiedLinkError and SecurityException both become a
            // false result.
            AISFLog.d(TAG, "LoadDependentLibs exption!!!!");
            return false;
        }

        return true;
    }

}
