package app.mediaperiod;

import app.runnables.ActionRunnable;
import app.runnables.MainThreadRunnable;

/** A progressive stream's media period. */
public class StreamMediaPeriod {
    public final Callback callback;
    public final Runnable continueLoading = new MainThreadRunnable(6, this);
    public final Runnable markUpdate = new ActionRunnable(8, this);
    public boolean pendingUpdate;
    public boolean released;

    public StreamMediaPeriod(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onContinueLoading(StreamMediaPeriod period);
    }
}
