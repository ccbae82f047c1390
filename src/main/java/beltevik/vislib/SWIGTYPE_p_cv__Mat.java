/*
 * Pointer holder with no ownership flag or delete, so the native memory it refers to is never
 * freed from Java.
 */
package beltevik.vislib;

public class SWIGTYPE_p_cv__Mat {
  private transient long swigCPtr;

  protected SWIGTYPE_p_cv__Mat(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_cv__Mat() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_cv__Mat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
