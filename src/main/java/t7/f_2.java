package t7;

/** Takes one value. */
public interface f_2<T> {
    void accept(T value);
}
