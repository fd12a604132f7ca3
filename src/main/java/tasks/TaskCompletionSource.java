package tasks;

/** Completes its task once, with a result or an exception. */
public class TaskCompletionSource<T> {
    public final ResultTask<T> task = new ResultTask<>();

    public void setResult(T result) {
        if (!task.complete(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception exception) {
        if (!task.complete(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
