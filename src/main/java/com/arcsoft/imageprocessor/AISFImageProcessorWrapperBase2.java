/*
 * Wraps a single image processor that the shared AISFFramework creates by library name, and
 * forwards every call to it. The expected order is CreateProcessor, then InitProcessor, then the
 * Process*, SetParam and GetParam calls, and finally UnInitProcessor. While no processor is held,
 * each call does nothing and returns -1, null or false. The static helpers switch framework
 * logging and load native libraries before any processor is created.
 */
package com.arcsoft.imageprocessor;

import com.arcsoft.aisfimage.AISFImage;
import com.arcsoft.aisfimage.AISFPlane;
import com.arcsoft.framework.AISFFramework;
import com.arcsoft.framework.AISFLog;

public abstract class AISFImageProcessorWrapperBase2 {
	private static final String TAG = "AISFImageProcessorWrapperBase2";
	protected AISFImageProcessorBase mImageProcessor;

	public boolean CreateProcessor(String strProcessorName, int nClassID) {
		boolean bRet = false;
		AISFLog.d(TAG, "CreateProcessor begin!");
		AISFFramework framework = AISFFramework.GetInstance();
		if (framework != null) {
			// The second argument is 0 here, while the GL render wrapper passes 2 for the same
			// factory call.
			mImageProcessor = (AISFImageProcessorBase) framework
					.CreateProcessorByLibName(strProcessorName,
							0,
							nClassID);
		}
		// Success means only that the factory returned an object; Init has not run yet, so
		// InitProcessor must still be called.
		bRet = (mImageProcessor == null) ? false : true;
		AISFLog.d(TAG, "CreateProcessor end : result = " + bRet);
		return bRet;
	}

	public boolean InitProcessor(Object initParam, Object extObj) {
		boolean bRet = false;
		AISFLog.d(TAG, "InitProcessor begin!");
		if (mImageProcessor != null) {
			// Init signals success with 0, and any other value leaves the result false.
			if (mImageProcessor.Init(initParam, extObj) == 0) {
				mImageProcessor.GetVersion();
				bRet = true;
			}
		} else {
			AISFLog.d(TAG, "mImageProcessor == null ");
		}
		AISFLog.d(TAG, "InitProcessor end : result = " + bRet);
		return bRet;
	}

	public void UnInitProcessor() {
		if (mImageProcessor != null) {
			AISFLog.d(TAG, "UnInitProcessor begin!");
			mImageProcessor.UnInit();
			// Clearing the field makes every later call a no-op returning -1 or null, and a second
			// UnInitProcessor does nothing. CreateProcessor must be called again to reuse the
			// wrapper.
			mImageProcessor = null;
			AISFLog.d(TAG, "UnInitProcessor end!");
		}
	}

	public int ProcessData(int nProcessType, byte[] imageData, int nWidth,
			int nHeight, int AISImageFormat, int AlignType, Object param) {
		int iRet = -1;
		if (mImageProcessor != null) {
			AISFImage imge = null;
			// A null buffer still reaches Process as a null image instead of failing here. The
			// buffer size comes from the array length, not from width and height.
			if (imageData != null) {
				imge = new AISFImage(nWidth, nHeight, AISImageFormat,
						imageData, imageData.length, AlignType);
			}
			iRet = mImageProcessor.Process(nProcessType, imge, param);
		}
		return iRet;
	}

	public int ProcessData2(int nProcessType, AISFPlane[] plane, int nWidth,
			int nHeight, int AISImageFormat, int AlignType, Object param) {
		int iRet = -1;
		if (mImageProcessor != null) {
			AISFImage imge = null;
			if (plane != null) {
				imge = new AISFImage(nWidth, nHeight, AISImageFormat, plane,
						AlignType);
			}
			iRet = mImageProcessor.Process(nProcessType, imge, param);
		}
		return iRet;
	}

	public int ProcessFileData(int nProcessType, String[] sFilePaths,
			int AISImageFormat, Object objParam) {
		int iRet = -1;
		if (mImageProcessor != null) {
			iRet = mImageProcessor.ProcessFiles(nProcessType, sFilePaths,
					AISImageFormat, objParam);
		}
		return iRet;
	}

	public int ProcessFileData2(int nProcessType,
			ProcessorFileInfo[] sFileInfo, Object objParam) {
		int iRet = -1;
		// A null or empty array returns -1 without touching the processor. Only the first entry's
		// format is passed on, so entries with formats 3 and 5 are processed as format 3.
		if (mImageProcessor != null && sFileInfo != null
				&& sFileInfo.length != 0) {
			iRet = mImageProcessor.ProcessFiles2(nProcessType, sFileInfo,
					sFileInfo[0].mAISFormat, objParam);
		}
		return iRet;
	}

	public int SetParam(int nParamType, Object objParam) {
		int iRet = -1;
		if (mImageProcessor != null) {
			iRet = mImageProcessor.SetParams(nParamType, objParam);
		}
		return iRet;
	}

	public Object GetParam(int nParamType) {
		if (mImageProcessor == null) {
			return null;
		} else {
			return mImageProcessor.GetParams(nParamType);
		}
	}

	public void SetDumpFolder(String strFolder) {
		if (mImageProcessor != null) {
			mImageProcessor.SetDumpFolder(strFolder);
		}
	}

	public void EnableDump(boolean bEnable) {
		if (mImageProcessor != null) {
			mImageProcessor.EnableDump(bEnable);
		}
	}

	public static void SetIfLogPrint(boolean bNeedPrint) {
		AISFLog.d(TAG, "AISProcessorWrapperBase SetIfLogPrint : " + bNeedPrint);
		AISFFramework.SetIfLogPrint(bNeedPrint);
	}

	public static boolean LoadDependentLibs(String strProcessorFolder,
			String[] DependentLibsName) {
		boolean bRet = true;
		// A null or empty list counts as success.
		if (DependentLibsName == null || DependentLibsName.length == 0) {
			AISFLog.d(TAG, "No dependent libs need to be loaded");
		} else {
			try {
				for (String LibName : DependentLibsName) {
					// With a folder, each library is loaded from an absolute path built by
					// MakeFullLibPath. Without one, it is looked up by name on the system library
					// path.
					if (strProcessorFolder != null) {
						String strFullPath = ProcessorPathUtils.MakeFullLibPath(
								strProcessorFolder, LibName);
						AISFLog.d(TAG, "LoadDependentLibs full path: "
								+ strFullPath);
						System.load(strFullPath);
					} else {
						AISFLog.d(TAG, "LoadDependentLibs lib name: " + LibName);
						System.loadLibrary(LibName);
					}
				}
			} catch (Throwable e) {
				AISFLog.d(TAG, "LoadDependentLibs exption!!!!");
				bRet = false;
			}
		}

		return bRet;
	};
}
