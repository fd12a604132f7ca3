package androidx.media3.exoplayer.rtsp;

import app.runnables.MainThreadRunnable;

/** media3's RTSP media period. */
public class f_2 {
    public final Runnable maybeFinishPrepare = new MainThreadRunnable(4, this);
    public boolean released;
    public boolean prepared;

    /** Marks the period prepared unless it was released. */
    public static void c(f_2 period) {
        if (!period.released) {
            period.prepared = true;
        }
    }
}
