package s1;

/** A clock. */
public interface b_2 {
    long elapsedRealtime();
}
