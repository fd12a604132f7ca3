package legacyutil;

/** The legacy player's listeners, each told of an event in turn. */
public final class LegacyListenerSet {

    /** One event for one listener. */
    public interface Event<T> {
        void invoke(T listener);
    }
}
