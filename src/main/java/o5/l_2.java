package o5;

/** A transport backend. */
public interface l_2 {
    /** Decorates an event before it is stored. */
    n5.h_2 a(n5.n_2 event);
}
