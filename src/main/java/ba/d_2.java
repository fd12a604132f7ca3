package ba;

/** Maps one value to another. */
public interface d_2<F, T> {
    T apply(F input);
}
