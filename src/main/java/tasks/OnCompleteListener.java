package tasks;

/** Called once a task completes. */
public interface OnCompleteListener<T> {
    void handleMessage(Task<T> task);
}
