package beltevik.vislib;

/**
 * Stand-in for the native library's handle to loaded stabilization data (a native pointer).
 */
public class ISDJavaHelper {
    private final long swigCPtr;
    protected final boolean swigCMemOwn;

    protected ISDJavaHelper(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
    }

    protected static long getCPtr(ISDJavaHelper obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }
}
