package s2;

/** Holds listener registrations whose events run on the listener's executor. */
public final class a_2 {

    private a_2() {
    }

    public static final class g_2 {
        public final p_2 listener;

        public g_2(p_2 listener) {
            this.listener = listener;
        }
    }
}
