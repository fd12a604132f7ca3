package y1;

import decoder.DecoderStats;

/** Receives audio renderer events. */
public interface j_2 {

    /** Audio enabled or disabled, with the decoder counters. */
    void J(DecoderStats counters);

    final class a_2 {
        public final j_2 b;

        public a_2(j_2 listener) {
            this.b = listener;
        }
    }
}
