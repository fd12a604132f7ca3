package eventstore;

import transport.Encoding;

/**
 * The transport's persistent event store.
 */
public class EventStore {
    public static final Encoding PAYLOAD_ENCODING = new Encoding("proto");

    public interface Function<T, U> {
        U apply(T input);
    }
}
