/*
 * Every member is a static native declaration with no Java body, so a call before vislib_jni is
 * loaded throws UnsatisfiedLinkError.
 */
package beltevik.vislib;

/**
 * Stand-in for the native mesh-rendering library's JNI entry points (library vislib_jni). Declared
 * only: the stand-in 3-D photo SDK never calls them, so the library is never loaded.
 */
public class MeshRenderingJNI {
    public static final native long new_IntVec__SWIG_0();

    public static final native long new_IntVec__SWIG_1(long n);

    public static final native long IntVec_size(long self, IntVec selfObject);

    public static final native long IntVec_capacity(long self, IntVec selfObject);

    public static final native void IntVec_reserve(long self, IntVec selfObject, long n);

    public static final native boolean IntVec_isEmpty(long self, IntVec selfObject);

    public static final native void IntVec_clear(long self, IntVec selfObject);

    public static final native void IntVec_add(long self, IntVec selfObject, int x);

    public static final native int IntVec_get(long self, IntVec selfObject, int i);

    public static final native void IntVec_set(long self, IntVec selfObject, int i, int val);

    public static final native void delete_IntVec(long self);

    public static final native long computeMeshDataForFrameId__SWIG_0(int frameId, String path);

    public static final native long computeMeshDataForFrameId__SWIG_1(int frameId, long helper, ISDJavaHelper helperObject);

    public static final native long computeMeshDataForFrameIdFromStream(int frameId, long storage);

    public static final native long load_isd_java(String isdPath);
}
