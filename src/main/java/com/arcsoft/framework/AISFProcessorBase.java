/*
 * Java handle for one native processor, identified by the id that the framework's native create
 * returned. Every method forwards that id to a native call, so an object is only usable while the
 * native processor behind that id exists.
 */
package com.arcsoft.framework;

public class AISFProcessorBase {
	private static final String TAG = "ProcessorBase";
	
	protected String mProcessorLibName;
	protected int mProcessorUID;
	protected int mnProcessorType;
	
	public AISFProcessorBase(String strProcessorLibName, int nProcessorType, int ProcessorUID)
	{
		mProcessorLibName = strProcessorLibName;
		mProcessorUID = ProcessorUID;
		mnProcessorType = nProcessorType;
	}
	
	public String GetProcessorLibName(){
		return (mProcessorLibName);
	}
	
	public int GetProcessorType(){
		return (mnProcessorType);
	}
	
	public int GetProcessorUID(){
		return (mProcessorUID);
	}
	
	public Object GetVersion(){
		return(native_GetProcessorVersion(mProcessorUID));
	}

	/**
	 * nCmdType selects the native operation. objData and objParam are passed through unchanged,
	 * and the native int result is returned.
	 */
	public int Process(int nCmdType, Object objData, Object objParam){
		AISFLog.d(TAG, "Process type: "+ nCmdType);
		return(native_ProcessData(mProcessorUID, nCmdType, objData, objParam));
	}

	public void UnInit(){
		AISFLog.d(TAG, "native_UnInitProcessor: ");
		native_UnInitProcessor(mProcessorUID);
	}
	
	/**
	 * Both ref methods return the native call's result and log it together with the library name.
	 */
	public int AddNativeRef() {
		int nRet = native_AddRef(mProcessorUID);
		AISFLog.d(TAG, "Add Ref : "+nRet+" , "+mProcessorLibName);
		return (nRet);
	}
	
	public int ReleaseNativeRef() {
		int nRet = native_Release(mProcessorUID);
		AISFLog.d(TAG, "Release Ref : "+nRet+" , "+mProcessorLibName);
		return (nRet);
	}
	
	private native Object native_GetProcessorVersion(int nProcessorUID);
	private native int native_ProcessData(int nProcessorUID, int nCmdType, Object objData, Object objParam);
	private native void native_UnInitProcessor(int nProcessorUID);
	private native int native_AddRef(int mProcessorUID);
	private native int native_Release(int mProcessorUID);
}
