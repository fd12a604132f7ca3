package eg;

/** A mutable holder of one value, shared with a lambda. */
public final class q_2<T> {
    public T r;
}
