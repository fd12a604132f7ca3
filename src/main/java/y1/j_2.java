package y1;

import android.os.Handler;

import app.dispatch.DispatchRunnable;
import decoder.DecoderStats;

/** Receives audio renderer events. */
public interface j_2 {

    /** Audio enabled or disabled, with the decoder counters. */
    void J(DecoderStats counters);

    /** Posts audio events to a listener on its handler. */
    final class a_2 {
        public final Handler a;
        public final j_2 b;

        public a_2(Handler handler, j_2 listener) {
            this.a = handler;
            this.b = listener;
        }

        public void enabled(DecoderStats counters) {
            if (a != null) {
                a.post(new DispatchRunnable(this, 5, counters));
            }
        }
    }
}
