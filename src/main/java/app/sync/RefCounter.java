package app.sync;

/** Counts holders down; the listener hears when none is left. */
public final class RefCounter {
    public final Listener listener;
    public int count;

    public RefCounter(int count, Listener listener) {
        this.count = count;
        this.listener = listener;
    }

    public interface Listener {
        void onZero();
    }
}
