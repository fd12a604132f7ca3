package app.pending;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import tasks.ResultTask;
import tasks.Task;
import tasks.TaskCompletionSource;

/** Task helpers. */
public final class TaskUtil {

    private TaskUtil() {
    }

    /** A task that has already succeeded with the value. */
    public static <T> Task<T> completed(T value) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(value);
        return source.task;
    }

    /** Blocks until the task completes; returns its result or throws ExecutionException with its failure. */
    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        if (!task.isComplete()) {
            CountDownLatch latch = new CountDownLatch(1);
            task.addOnCompleteListener(completed -> latch.countDown());
            latch.await();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }
}
