package z5;

/** Analytics listener of the legacy player. */
public interface b_2 {
    /** The player was released. */
    void W();
}
