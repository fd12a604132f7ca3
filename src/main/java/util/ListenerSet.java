package util;

/** Delivers events to a player's listeners. */
public final class ListenerSet {

    private ListenerSet() {
    }

    /** One event, applied to each listener. */
    public interface Event<T> {
        void invoke(T listener);
    }
}
