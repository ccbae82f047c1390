/*
 * Receives the lifecycle and result callbacks an Operation broadcasts.
 */
package lorriren.util.blockingop;

public interface OperationListener<R extends Result> {
    void onStart();
    void onComplete();
    void onError(Throwable t);
    void onCancel();
    void onResult(R result);
}
