package tasks;

/** Called with a task's result when it succeeds. */
public interface OnSuccessListener<T> {
    void onAutoInitCheck(T value);
}
