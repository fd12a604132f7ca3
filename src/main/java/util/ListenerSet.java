package util;

/**
 * The player's listener set; an Event is run against each listener.
 */
public final class ListenerSet {
    public interface Event<T> {
        void invoke(T listener);
    }
}
