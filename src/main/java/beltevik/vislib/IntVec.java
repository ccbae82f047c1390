/*
 * Java handle over a native int vector: it stores a native pointer, and each method passes that
 * pointer and this object to MeshRenderingJNI. The ownership flag decides whether delete frees the
 * native memory. delete zeroes the pointer, so repeated calls, including the one from finalize, do
 * nothing.
 */
package beltevik.vislib;

public class IntVec {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IntVec(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null vector maps to pointer 0, so callers can pass null where the native side takes a
   * vector.
   */
  protected static long getCPtr(IntVec obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public IntVec() {
    this(MeshRenderingJNI.new_IntVec__SWIG_0(), true);
  }

  public IntVec(long n) {
    this(MeshRenderingJNI.new_IntVec__SWIG_1(n), true);
  }

  public void add(int x) {
    MeshRenderingJNI.IntVec_add(swigCPtr, this, x);
  }

  public long capacity() {
    return MeshRenderingJNI.IntVec_capacity(swigCPtr, this);
  }

  public void clear() {
    MeshRenderingJNI.IntVec_clear(swigCPtr, this);
  }

  /**
   * Synchronized so that an explicit call and the finalizer cannot both pass the nonzero check and
   * free the same native vector twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so no later path frees this pointer again.
        swigCMemOwn = false;
        MeshRenderingJNI.delete_IntVec(swigCPtr);
      }
      // Zeroed even when this object is not the owner, so a handle that was only borrowed also
      // stops pointing at native memory.
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public int get(int n) {
    return MeshRenderingJNI.IntVec_get(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return MeshRenderingJNI.IntVec_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    MeshRenderingJNI.IntVec_reserve(swigCPtr, this, n);
  }

  public void set(int n, int val) {
    MeshRenderingJNI.IntVec_set(swigCPtr, this, n, val);
  }

  public long size() {
    return MeshRenderingJNI.IntVec_size(swigCPtr, this);
  }

}
