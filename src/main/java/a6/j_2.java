package a6;

/** Receives audio renderer events (legacy player). */
public interface j_2 {

    void k(Exception error);

    final class a_2 {
        public final j_2 b;

        public a_2(j_2 listener) {
            this.b = listener;
        }
    }
}
