package n2;

/** Holds the elements r. */
public final class h_2 {
    public final Object[] r;

    public h_2(Object... r) {
        this.r = r;
    }
}
