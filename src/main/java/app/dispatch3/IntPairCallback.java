package app.dispatch3;

public final class IntPairCallback implements s1.k_2.a_2 {
    public final int first;
    public final int second;

    public IntPairCallback(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Both ints go to N in constructor order, first and then second.
     */
    @Override
    public final void c(Object target) {
        ((p1.w_2.b_2) target).N(this.first, this.second);
    }
}
