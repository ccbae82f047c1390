/*
 * Pointer holder with no methods of its own; it never frees the native memory it refers to.
 */
package beltevik.vislib;

public class SWIGTYPE_p_JNIEnv {
  private long swigCPtr;

  protected SWIGTYPE_p_JNIEnv(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_JNIEnv() {
    swigCPtr = 0;
  }

  /**
   * A null holder yields pointer 0.
   */
  protected static long getCPtr(SWIGTYPE_p_JNIEnv obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
