package q;

/** An operation that a queue runs. */
public interface e_2 {
    void run();
}
