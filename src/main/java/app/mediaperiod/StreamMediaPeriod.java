package app.mediaperiod;

import android.os.Handler;

import app.dispatch.DispatchRunnable;

/** A progressive media period: takes the extractor's seek map and reports the stream's facts. */
public class StreamMediaPeriod {
    /** Whether the stream's length is known. */
    public boolean pendingUpdate;
    public boolean released;
    public final Callback callback;
    /** The source that gets the duration and seekability (an l2.e0). */
    public final Object x;
    final Handler handler;
    /** ICY headers, when the stream sent them. */
    public Object J;
    public u2.d0_2 R;
    public long S = -9223372036854775807L;
    public boolean T;
    public int U = 1;
    /** Prepared. */
    public boolean N;

    public StreamMediaPeriod(Handler handler, Object listener, Callback callback) {
        this.handler = handler;
        this.x = listener;
        this.callback = callback;
    }

    /** The extractor found the seek map; it is applied on the period's handler. */
    public void seekMap(u2.d0_2 seekMap) {
        handler.post(new DispatchRunnable(this, 8, seekMap));
    }

    /** Finishes preparing once the seek map is known. */
    public void z() {
        if (released || N || R == null) {
            return;
        }
        N = true;
        callback.onPrepared(this);
    }

    public interface Callback {
        void onPrepared(StreamMediaPeriod period);
    }
}
