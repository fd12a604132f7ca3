package util;

/** The player's listeners, each told of an event in turn. */
public final class ListenerSet {

    /** One event for one listener. */
    public interface Event<T> {
        void invoke(T listener);
    }
}
