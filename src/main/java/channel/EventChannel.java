package channel;

/** A stream of events toward Dart. */
public final class EventChannel {

    private EventChannel() {
    }

    /** The sink that Dart's stream listens on. */
    public interface LocationCallback {
        void success(Object event);
    }
}
