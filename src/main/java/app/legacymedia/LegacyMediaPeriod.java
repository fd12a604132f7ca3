package app.legacymedia;

import java.util.Map;

import app.runnables.ActionRunnable;
import app.runnables.DeferredActionRunnable;
import app.runnables.MainThreadRunnable;

/** ExoPlayer 2's progressive media period. */
public class LegacyMediaPeriod {
    public static final Map<String, String> HEADERS = Map.of("Icy-MetaData", "1");
    public final LegacyPeriodContract.Callback callback;
    public final Runnable continueLoading = new ActionRunnable(13, this);
    public final Runnable markUpdate = new DeferredActionRunnable(10, this);
    public final Runnable maybeFinishPrepare = new MainThreadRunnable(12, this);
    public boolean pendingUpdate;
    public boolean released;
    public boolean prepared;

    public LegacyMediaPeriod(LegacyPeriodContract.Callback callback) {
        this.callback = callback;
    }

    public void finishPrepare() {
        if (!released) {
            prepared = true;
        }
    }
}
