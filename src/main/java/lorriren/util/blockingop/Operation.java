/*
 * Base for a stoppable unit of work that broadcasts its start, results, errors, cancel and
 * completion to registered listeners. Subclasses call the protected on* methods, and each one
 * forwards to every listener.
 */
package lorriren.util.blockingop;

import java.util.HashSet;
import java.util.Set;

public abstract class Operation<R extends Result> implements Stoppable {

    /**
     * Kept in a HashSet, so registering the same listener twice keeps one entry and the dispatch
     * order is unspecified. Removing a listener from inside a callback changes the set during
     * iteration and can throw ConcurrentModificationException.
     */
    private Set<OperationListener<R>> listeners = new HashSet<OperationListener<R>>();

    protected void onStart() {
        for (OperationListener<R> listener : listeners) {
            if (listener != null) {
                listener.onStart();
            }
        }
    }

    protected void onComplete() {
        for (OperationListener<R> listener : listeners) {
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    protected void onError(Throwable t) {
        for (OperationListener<R> listener : listeners) {
            if (listener != null) {
                listener.onError(t);
            }
        }
    }

    protected void onCancel() {
        for (OperationListener<R> listener : listeners) {
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    protected void onResult(R result) {
        for (OperationListener<R> listener : listeners) {
            if (listener != null) {
                listener.onResult(result);
            }
        }
    }

    public void addListener(OperationListener<R> l) {
        if (l != null) {
            listeners.add(l);
        }
    }

    public void removeListener(OperationListener<R> l) {
        if (l != null) {
            listeners.remove(l);
        }
    }
}
