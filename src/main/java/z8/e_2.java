package z8;

/** Called with a task's failure. */
public interface e_2 {
    void l(Exception e);
}
