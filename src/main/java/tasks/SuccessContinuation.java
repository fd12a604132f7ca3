package tasks;

/** Turns a task's result into the next task. */
public interface SuccessContinuation<T, R> {
    Task<R> fetchToken(T value);
}
