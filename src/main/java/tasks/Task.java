package tasks;

/** The result of an operation that completes later, once, with a value or an exception. */
public abstract class Task<T> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();

    /** Calls the listener once the task completes: at once when it already has. */
    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);
}
