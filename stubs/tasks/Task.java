// Stand-in for play-services-tasks' Task (its play-services-cast users are not served here).
package tasks;

import java.util.ArrayList;
import java.util.List;

/** The outcome of a call, told to each listener once it is known. */
public final class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();

    Task() {
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Called at once when the task is already complete. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    boolean complete(T result, Exception exception) {
        List<OnCompleteListener<T>> toCall;
        synchronized (this) {
            if (complete) return false;
            complete = true;
            this.result = result;
            this.exception = exception;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<T> listener : toCall) listener.onComplete(this);
        return true;
    }
}
