package s2;

import java.util.concurrent.Executor;

import app.dispatch.DispatchRunnable;

/** Holds the listener registration whose events run on the listener's executor. */
public final class a_2 {

    private a_2() {
    }

    /** A registered listener with its executor. */
    public static final class g_2 {
        public final Executor executor;
        public final p_2 listener;

        public g_2(Executor executor, p_2 listener) {
            this.executor = executor;
            this.listener = listener;
        }

        public void post() {
            executor.execute(new DispatchRunnable(this, 10, listener));
        }
    }
}
