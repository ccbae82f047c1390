package beltevik.vislib;

/**
 * Stand-in for the native library's handle to a frame's mesh (a native pointer).
 */
public class MeshData {
    private final long swigCPtr;
    protected final boolean swigCMemOwn;

    protected MeshData(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
    }
}
