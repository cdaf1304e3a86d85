// Stand-in for play-services-tasks' TaskCompletionSource (its play-services-cast users are not served here).
package tasks;

/** The side that completes a task. */
public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        if (!task.complete(result, null)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e);
    }
}
