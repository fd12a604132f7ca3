package a6;

/** Receives audio renderer events (legacy player). */
public interface j_2 {

    /** An audio sink or codec error. */
    void k(Exception error);

    /** Sends audio events to a listener. */
    final class a_2 {
        public final j_2 b;

        public a_2(j_2 listener) {
            this.b = listener;
        }
    }
}
