package app.mediaperiod;

/** A progressive media period: takes the extractor's seek map and reports the stream's facts. */
public class StreamMediaPeriod {
    /** Whether the stream's length is known. */
    public boolean pendingUpdate;
    public boolean released;
    public final Callback callback;
    /** The source that gets the duration and seekability (an l2.e0). */
    public final Object x;
    /** ICY headers, when the stream sent them. */
    public Object J;
    public u2.d0_2 R;
    public long S = -9223372036854775807L;
    public boolean T;
    public int U = 1;
    /** Prepared. */
    public boolean N;

    public StreamMediaPeriod(Object listener, Callback callback) {
        this.x = listener;
        this.callback = callback;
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
