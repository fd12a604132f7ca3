package x1;

/** Analytics listener of the player. */
public interface b_2 {
    /** The player was released. */
    void g0();
}
