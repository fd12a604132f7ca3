package ce;

/** A task of a worker. */
public final class e_2 {
    public final Runnable b;

    public e_2(Runnable work) {
        this.b = work;
    }
}
