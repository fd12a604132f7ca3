package androidx.lifecycle;

/** Observes a value that changes. */
public interface Observer<T> {
    void onChanged(T value);
}
