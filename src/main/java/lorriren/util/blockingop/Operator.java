/*
 * Starts an Operation and stops whichever one is currently running.
 */
package lorriren.util.blockingop;

public interface Operator {
    void startOperation(Operation op);
    void stopOperation();
}
