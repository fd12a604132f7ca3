package s2;

/** A listener event without arguments. */
public interface p_2 {
    void a();
}
