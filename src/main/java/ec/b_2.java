package ec;

/** Provides a component. */
public interface b_2 {
    Object get();
}
