package a6;

import android.os.Handler;

import app.dispatch.DispatchRunnable;

/** Receives audio renderer events (legacy player). */
public interface j_2 {

    /** An audio sink or codec error. */
    void k(Exception error);

    /** Posts audio events to a listener on its handler. */
    final class a_2 {
        public final Handler a;
        public final j_2 b;

        public a_2(Handler handler, j_2 listener) {
            this.a = handler;
            this.b = listener;
        }

        public void error(Exception error) {
            if (a != null) {
                a.post(new DispatchRunnable(this, 13, error));
            }
        }
    }
}
