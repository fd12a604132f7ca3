package legacyutil;

/** The legacy player's listeners. */
public final class LegacyListenerSet {

    /** One event, delivered to one listener at a time. */
    public interface Event<T> {
        void invoke(T listener);
    }
}
