/*
 * Static entry points that call native code and wrap each returned pointer with ownership set to
 * true, so the new Java object frees the native result when deleted. The three
 * computeMeshDataForFrameId overloads take a file path, a helper from load_isd_java, or a raw
 * storage pointer.
 */
package beltevik.vislib;

public class MeshRendering {
  public static MeshData computeMeshDataForFrameId(int frameID, String path) {
      return new MeshData(MeshRenderingJNI.computeMeshDataForFrameId__SWIG_0(frameID, path), true);
    }
    
    public static MeshData computeMeshDataForFrameId(int frameID, ISDJavaHelper helper) {
      return new MeshData(MeshRenderingJNI.computeMeshDataForFrameId__SWIG_1(frameID, ISDJavaHelper.getCPtr(helper), helper), true);
    }

    public static MeshData computeMeshDataForFrameId(int frameID, SWIGTYPE_p_beltevik__IntermediateStabilizationDataStorage storage) {
      return new MeshData(MeshRenderingJNI.computeMeshDataForFrameIdFromStream(frameID, SWIGTYPE_p_beltevik__IntermediateStabilizationDataStorage.getCPtr(storage)), true);
    }

    public static ISDJavaHelper load_isd_java(String isdPath) {
      return new ISDJavaHelper(MeshRenderingJNI.load_isd_java(isdPath), true);
    }

}
