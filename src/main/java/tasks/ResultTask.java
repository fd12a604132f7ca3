/*
 * A Task whose state is guarded by one lock. complete sets the result or exception once, copies
 * and clears the pending listeners under the lock, and then calls them outside it.
 * addOnCompleteListener either queues a listener or, if the task is already complete, calls it at
 * once on the caller's thread. Either way, each added listener runs once.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

/** The task that a TaskCompletionSource completes. */
public class ResultTask<T> extends Task<T> {
    private final Object lock = new Object();
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // Success means completed with a null exception, so a task completed through
            // setResult(null) still succeeds.
            return complete && exception == null;
        }
    }

    @Override
    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                // Throws rather than blocking when the task is not yet complete.
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // Wraps the failure in a RuntimeException; getException returns the failure
                // unwrapped.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        // Runs outside the lock, so the listener's work doesn't hold this task's lock.
        listener.handleMessage(this);
        return this;
    }

    /** Completes the task once; returns false when it was already complete. */
    boolean complete(T value, Exception failure) {
        List<OnCompleteListener<T>> toCall;
        synchronized (lock) {
            if (complete) {
                // A second completion changes nothing and returns false; TaskCompletionSource
                // turns that into an IllegalStateException.
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            // Copies before clearing so the loop can run outside the lock. Listeners added after
            // complete is set run directly in addOnCompleteListener.
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Calls listeners in the order they were added, on the thread that completed the task.
        for (OnCompleteListener<T> listener : toCall) {
            listener.handleMessage(this);
        }
        return true;
    }
}
