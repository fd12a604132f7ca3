package app.mediaperiod;

import app.runnables.MainThreadRunnable;

/** A progressive stream's media period. */
public class StreamMediaPeriod {
    public final Callback callback;
    public final Runnable continueLoading = new MainThreadRunnable(6, this);
    /** Whether the stream's length is known. */
    public boolean lengthKnown;
    public boolean released;

    public StreamMediaPeriod(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onContinueLoading(StreamMediaPeriod period);
    }

    /** The source that gets the duration and seekability (an l2.e0). */
    public Object x;
    /** ICY headers, when the stream sent them. */
    public Object J;
    public u2.d0_2 R;
    public long S = -9223372036854775807L;
    public boolean T;
    public int U = 1;
    public boolean N;

    public void z() {
        if (!released && R != null) {
            N = true;
        }
    }
}
