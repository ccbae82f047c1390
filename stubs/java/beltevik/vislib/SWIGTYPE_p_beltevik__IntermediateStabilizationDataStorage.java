/*
 * Wraps a native address; null maps to 0.
 */
package beltevik.vislib;

/**
 * Stand-in for the native library's opaque stabilization data pointer.
 */
public class SWIGTYPE_p_beltevik__IntermediateStabilizationDataStorage {
    private final long swigCPtr;

    protected SWIGTYPE_p_beltevik__IntermediateStabilizationDataStorage(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }

    protected static long getCPtr(SWIGTYPE_p_beltevik__IntermediateStabilizationDataStorage obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }
}
