package u7;

import android.os.Handler;

import app.dispatch.DispatchRunnable;

/** Receives video renderer events (legacy player). */
public interface l_2 {

    /** Video enabled or disabled, with the decoder counters. */
    void J(b6.d_2 counters);

    /** A video codec error. */
    void l(Exception error);

    /** Posts video events to a listener on its handler. */
    final class a_2 {
        public final Handler a;
        public final l_2 b;

        public a_2(Handler handler, l_2 listener) {
            this.a = handler;
            this.b = listener;
        }

        public void enabled(b6.d_2 counters) {
            if (a != null) {
                a.post(new DispatchRunnable(this, 15, counters));
            }
        }

        public void codecError(Exception error) {
            if (a != null) {
                a.post(new DispatchRunnable(this, 16, error));
            }
        }
    }
}
