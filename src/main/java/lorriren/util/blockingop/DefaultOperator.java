/*
 * Runs one Operation at a time with no lifecycle binding: starting a new one stops the current
 * one, and stopOperation stops and forgets it.
 */
package lorriren.util.blockingop;

public class DefaultOperator implements Operator {

    protected Operation current;

    @Override
    public void startOperation(Operation op) {
        if (current != null) {
            current.stop();
        }

        current = op;
        current.run();
    }

    @Override
    public void stopOperation() {
        if (current != null) {
            current.stop();
            current = null;
        }
    }
}
