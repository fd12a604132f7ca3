package app.dispatch3;

/** A snapshot of the player's state; a is the timeline. */
public final class z0_2 {
    public final Object a;

    public z0_2(Object a) {
        this.a = a;
    }
}
