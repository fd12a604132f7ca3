package tasks;

/** The result of an operation that completes later, once, with a value or an exception. */
public abstract class Task<T> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();

    /** Calls the listener once the task completes: at once when it already has. */
    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                listener.onAutoInitCheck(task.getResult());
            }
        });
    }

    public Task<T> addOnFailureListener(z8.e_2 listener) {
        return addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                listener.l(task.getException());
            }
        });
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<? super T, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        addOnFailureListener(next::setException).addOnSuccessListener(value -> continuation.fetchToken(value)
                .addOnSuccessListener(next::setResult).addOnFailureListener(next::setException));
        return next.task;
    }
}
