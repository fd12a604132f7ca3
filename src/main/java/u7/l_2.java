package u7;

/** Receives video renderer events (legacy player). */
public interface l_2 {

    /** Video enabled or disabled, with the decoder counters. */
    void J(b6.d_2 counters);

    void l(Exception error);

    final class a_2 {
        public final l_2 b;

        public a_2(l_2 listener) {
            this.b = listener;
        }
    }
}
