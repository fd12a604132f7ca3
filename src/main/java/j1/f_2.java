package j1;

/** Holds the transition effects of the default special-effects controller. */
public final class f_2 {

    private f_2() {
    }

    public static class g_2 {
        public final t0_2.c_2 operation;

        public g_2(t0_2.c_2 operation) {
            this.operation = operation;
        }
    }
}
