/*
 * Exposes a native image processor to Java through one pattern used for every operation. Each
 * public method logs the call with the inherited mProcessorUID, then forwards its arguments to a
 * private native instance method with that UID prepended, and returns the native result unchanged.
 * There is one setter and getter pair per value type (Object, bool, int, 64-bit long, float,
 * double, String). Each pair has an Ex twin that also passes an objTarget object through to the
 * native side.
 */
package com.arcsoft.imageprocessor;

import com.arcsoft.framework.AISFLog;
import com.arcsoft.framework.AISFProcessorBase;

public class AISFImageProcessorBase extends AISFProcessorBase
{
    /**
     * Log tag only; it differs from the class name, so filter logs by this text.
     */
    private static final String TAG = "AISImageProcessorBase" ;
    /**
     * Logs the UID and library name passed in, so each created instance can be identified in the
     * log.
     */
    public AISFImageProcessorBase(String strProcessorLibName, int nProcessorType, int ProcessorUID)
    {
        super(strProcessorLibName, nProcessorType, ProcessorUID);
        
        AISFLog.d(TAG, "AISImageProcessorBase created : " + ProcessorUID + ", lib name " + strProcessorLibName);
    }
    
    /**
     * Both objects go to the native initializer as they are;
     * AISFImageProcessorWrapperBase.InitProcessor treats a return of 0 as success and anything
     * else as failure.
     */
    public int Init(Object objInitParam, Object objExt)
    {
        return native_InitImageProcessor(mProcessorUID, objInitParam, objExt);
    }

    /**
     * Adds nothing to the base teardown; the wrapper reaches this through UnInitProcessor before
     * dropping its reference.
     */
    @Override
    public void UnInit()
    {
        super.UnInit();
    }
    
    /**
     * The folder string is logged and passed through as given, with no check here that it is
     * non-null or exists.
     */
    public void SetDumpFolder(String strFolder)
    {
        AISFLog.d(TAG, "SetDumpFolder : " + strFolder);
        native_SetDumpFolder(mProcessorUID, strFolder);
    }
    
    public void EnableDump(boolean bEnable)
    {
        AISFLog.d(TAG, "EnableDump : " + bEnable);
        // The native side takes an int flag, so true becomes 1 and false becomes 0.
        int nEnable = bEnable ? 1 : 0;
        native_EnableDump(mProcessorUID, nEnable);
    }
    
    /**
     * Paths go to the native side as a raw String array, with nFileType describing their format;
     * the wrapper's ProcessFileData passes an AISF image format code here.
     */
    public int ProcessFiles(int nProcessType, String[] sFilePaths, int nFileType, Object objParam)
    {
    	AISFLog.d(TAG,"AISFImageProcessorBase::ProcessFiles : " + mProcessorUID);
    	return native_ProcessFiles(mProcessorUID,nProcessType,sFilePaths,nFileType,objParam);
    }
    
    /**
     * Like ProcessFiles, but each element is a per-file info object rather than a path; the
     * wrapper's ProcessFileData2 passes ProcessorFileInfo entries and uses the first entry's
     * format as nFileType.
     */
    public int ProcessFiles2(int nProcessType, Object[] ListFileInfo, int nFileType, Object objParam)
    {
        AISFLog.d(TAG,"AISFImageProcessorBase::ProcessFiles2 : " + mProcessorUID);
        return native_ProcessFiles2(mProcessorUID,nProcessType,ListFileInfo,nFileType,objParam);
    }
    
    /**
     * nProcessType selects which parameter the native side sets; this Object form carries
     * structured values, while the typed setters below pass primitives or strings without boxing.
     */
    public int SetParams(int nProcessType, Object objParam)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::SetParams" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_SetImageProcessorParams(mProcessorUID, nProcessType, objParam);
    }

    /**
     * Returns whatever object the native side produces for this parameter id; callers cast it to
     * the type they expect.
     */
    public Object GetParams(int nProcessType)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::GetParams" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_GetImageProcessorParams(mProcessorUID, nProcessType);
    }

    /**
     * Each typed setter returns the native status code unchanged; only the Java type of the value
     * differs between them.
     */
    public int SetParamBool(int nProcessType, boolean param)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::SetParamBool" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_SetImageProcessorParamsBool(mProcessorUID, nProcessType, param);
    }

    /**
     * Typed getters return the value directly, so there is no separate status to tell a failed
     * read from a real value.
     */
    public boolean GetParamBool(int nProcessType)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::GetParamBool" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_GetImageProcessorParamsBool(mProcessorUID, nProcessType);
    }

    public int SetParamInt(int nProcessType, int param)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::SetParamInt" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_SetImageProcessorParamsInt(mProcessorUID, nProcessType, param);
    }

    public int GetParamInt(int nProcessType)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::GetParamInt" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_GetImageProcessorParamsInt(mProcessorUID, nProcessType);
    }

    /**
     * The value is a 64-bit Java long, matching the Int64 naming of the native pair.
     */
    public int SetParamInt64(int nProcessType, long param)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::SetParamInt64" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_SetImageProcessorParamsInt64(mProcessorUID, nProcessType, param);
    }

    public long GetParamInt64(int nProcessType)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::GetParamInt64" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_GetImageProcessorParamsInt64(mProcessorUID, nProcessType);
    }

    public int SetParamFloat(int nProcessType, float param)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::SetParamFloat" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_SetImageProcessorParamsFloat(mProcessorUID, nProcessType, param);
    }

    public float GetParamFloat(int nProcessType)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::GetParamFloat" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_GetImageProcessorParamsFloat(mProcessorUID, nProcessType);
    }

    /**
     * The log label names SetImageProcessorParamsDouble rather than SetParamDouble, so search logs
     * for that text.
     */
    public int SetParamDouble(int nProcessType, double param)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::SetImageProcessorParamsDouble" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_SetImageProcessorParamsDouble(mProcessorUID, nProcessType, param);
    }

    /**
     * Logged as GetImageProcessorParamsDouble, as with the setter above.
     */
    public double GetParamDouble(int nProcessType)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::GetImageProcessorParamsDouble" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_GetImageProcessorParamsDouble(mProcessorUID, nProcessType);
    }

    /**
     * The String goes to native as given; a null reference is forwarded without a check here.
     */
    public int SetParamString(int nProcessType, String param)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::SetParamString" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_SetImageProcessorParamsString(mProcessorUID, nProcessType, param);
    }

    /**
     * The String produced by native code is returned without any check here.
     */
    public String GetParamString(int nProcessType)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::GetParamString" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_GetImageProcessorParamsString(mProcessorUID, nProcessType);
    }
    
    /**
     * Ex variant: identical to SetParams except that objTarget is passed to native ahead of the
     * parameter id; objTarget does not appear in the log line.
     */
    public int SetParamsEx(Object objTarget, int nProcessType, Object objParam)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::SetParamsEx" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_SetImageProcessorParamsEx(mProcessorUID, objTarget, nProcessType, objParam);
    }

    /**
     * Reads an Object parameter for objTarget; the log line records only the type id and UID.
     */
    public Object GetParamsEx(Object objTarget, int nProcessType)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::GetParamsEx" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_GetImageProcessorParamsEx(mProcessorUID, objTarget, nProcessType);
    }

    public int SetParamBoolEx(Object objTarget, int nProcessType, boolean param)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::SetParamBoolEx" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_SetImageProcessorParamsBoolEx(mProcessorUID, objTarget, nProcessType, param);
    }

    public boolean GetParamBoolEx(Object objTarget, int nProcessType)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::GetParamBoolEx" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_GetImageProcessorParamsBoolEx(mProcessorUID, objTarget, nProcessType);
    }

    /**
     * Typed Ex setters mirror the plain ones, with objTarget inserted after the UID in the native
     * call.
     */
    public int SetParamIntEx(Object objTarget, int nProcessType, int param)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::SetParamIntEx" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_SetImageProcessorParamsIntEx(mProcessorUID, objTarget, nProcessType, param);
    }

    /**
     * As with the plain typed getters, the result carries no separate error status.
     */
    public int GetParamIntEx(Object objTarget, int nProcessType)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::GetParamIntEx" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_GetImageProcessorParamsIntEx(mProcessorUID, objTarget, nProcessType);
    }

    /**
     * The 64-bit long goes through unchanged, so values beyond int range are preserved.
     */
    public int SetParamInt64Ex(Object objTarget, int nProcessType, long param)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::SetParamInt64Ex" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_SetImageProcessorParamsInt64Ex(mProcessorUID, objTarget, nProcessType, param);
    }

    public long GetParamInt64Ex(Object objTarget, int nProcessType)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::GetParamInt64Ex" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_GetImageProcessorParamsInt64Ex(mProcessorUID, objTarget, nProcessType);
    }

    /**
     * Values stay single precision; SetParamDoubleEx is the double-precision twin.
     */
    public int SetParamFloatEx(Object objTarget, int nProcessType, float param)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::SetParamFloatEx" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_SetImageProcessorParamsFloatEx(mProcessorUID, objTarget, nProcessType, param);
    }

    public float GetParamFloatEx(Object objTarget, int nProcessType)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::GetParamFloatEx" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_GetImageProcessorParamsFloatEx(mProcessorUID, objTarget, nProcessType);
    }

    public int SetParamDoubleEx(Object objTarget, int nProcessType, double param)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::SetParamDoubleEx" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_SetImageProcessorParamsDoubleEx(mProcessorUID, objTarget, nProcessType, param);
    }

    public double GetParamDoubleEx(Object objTarget, int nProcessType)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::GetParamDoubleEx" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_GetImageProcessorParamsDoubleEx(mProcessorUID, objTarget, nProcessType);
    }

    /**
     * String Ex pair: the value and objTarget are forwarded as given.
     */
    public int SetParamStringEx(Object objTarget, int nProcessType, String param)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::SetParamStringEx" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_SetImageProcessorParamsStringEx(mProcessorUID, objTarget, nProcessType, param);
    }

    public String GetParamStringEx(Object objTarget, int nProcessType)
    {
        AISFLog.d(TAG, "AISFImageProcessorBase::GetParamStringEx" + " : nProcessType = " + nProcessType + ",ProcessorID = " + mProcessorUID);
        return native_GetImageProcessorParamsStringEx(mProcessorUID, objTarget, nProcessType);
    }

    /**
     * These native entry points are instance methods, unlike the static ones in AISFGLRender, so
     * the JNI side also receives this object; each takes the UID as its first argument.
     */
    private native void native_EnableDump(int nProcessorUID, int nEnable);
    private native void native_SetDumpFolder(int nProcessorUID, String strFolder);    
    private native int native_InitImageProcessor(int nProcessorUID, Object objInitParam,Object objExt);
    private native int native_ProcessFiles(int nProcessorUID,int nProcessType,String[] sFilePaths,int nFileType,Object objParam);
    private native int native_ProcessFiles2(int nProcessorUID, int nProcessType, Object[] ListFileInfo, int nFileType, Object objParam);
    /**
     * Plain parameter natives take a parameter id plus one value, or return one value, of a fixed
     * Java type.
     */
    private native int native_SetImageProcessorParams(int nProcessorUID, int nProcessType, Object objParam);
    private native Object native_GetImageProcessorParams(int nProcessorUID, int nProcessType);
    private native int native_SetImageProcessorParamsBool(int nProcessorUID, int nProcessType, boolean param);
    private native boolean native_GetImageProcessorParamsBool(int nProcessorUID, int nProcessType);
    private native int native_SetImageProcessorParamsInt(int nProcessorUID, int nProcessType, int param);
    private native int native_GetImageProcessorParamsInt(int nProcessorUID, int nProcessType);
    private native int native_SetImageProcessorParamsInt64(int nProcessorUID, int nProcessType, long param);
    private native long native_GetImageProcessorParamsInt64(int nProcessorUID, int nProcessType);
    private native int native_SetImageProcessorParamsFloat(int nProcessorUID, int nProcessType, float param);
    private native float native_GetImageProcessorParamsFloat(int nProcessorUID, int nProcessType);
    private native int native_SetImageProcessorParamsDouble(int nProcessorUID, int nProcessType, double param);
    private native double native_GetImageProcessorParamsDouble(int nProcessorUID, int nProcessType);
    private native int native_SetImageProcessorParamsString(int nProcessorUID, int nProcessType, String param);
    private native String native_GetImageProcessorParamsString(int nProcessorUID, int nProcessType);
    
    /**
     * Ex natives take objTarget immediately after the UID; this order must match what the native
     * library implements, since JNI binds by name and argument types.
     */
    private native int native_SetImageProcessorParamsEx(int nProcessorUID, Object objTarget, int nProcessType, Object objParam);
    private native Object native_GetImageProcessorParamsEx(int nProcessorUID, Object objTarget, int nProcessType);
    private native int native_SetImageProcessorParamsBoolEx(int nProcessorUID, Object objTarget, int nProcessType, boolean param);
    private native boolean native_GetImageProcessorParamsBoolEx(int nProcessorUID, Object objTarget, int nProcessType);
    private native int native_SetImageProcessorParamsIntEx(int nProcessorUID, Object objTarget, int nProcessType, int param);
    private native int native_GetImageProcessorParamsIntEx(int nProcessorUID, Object objTarget, int nProcessType);
    private native int native_SetImageProcessorParamsInt64Ex(int nProcessorUID, Object objTarget, int nProcessType, long param);
    private native long native_GetImageProcessorParamsInt64Ex(int nProcessorUID, Object objTarget, int nProcessType);
    private native int native_SetImageProcessorParamsFloatEx(int nProcessorUID, Object objTarget, int nProcessType, float param);
    private native float native_GetImageProcessorParamsFloatEx(int nProcessorUID, Object objTarget, int nProcessType);
    private native int native_SetImageProcessorParamsDoubleEx(int nProcessorUID, Object objTarget, int nProcessType, double param);
    private native double native_GetImageProcessorParamsDoubleEx(int nProcessorUID, Object objTarget, int nProcessType);
    private native int native_SetImageProcessorParamsStringEx(int nProcessorUID, Object objTarget, int nProcessType, String param);
    private native String native_GetImageProcessorParamsStringEx(int nProcessorUID, Object objTarget, int nProcessType);
}
