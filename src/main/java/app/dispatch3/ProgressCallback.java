package app.dispatch3;

public final class ProgressCallback
        implements s1.k_2.b_2,
                   s1.k_2.a_2 {
    public final e0 owner;

    public ProgressCallback(e0 owner) {
        this.owner = owner;
    }

    /**
     * owner.J is read each time c runs, not when the callback is built.
     */
    @Override
    public final void c(Object target) {
        ((p1.w_2.b_2) target).Q(this.owner.J);
    }

    /**
     * event is ignored here; only I() is called.
     */
    @Override
    public final void e(Object target, p1.k_2 event) {
        ((p1.w_2.b_2) target).I();
    }
}
