package eventstore;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import eventdata.LogEventDropped;
import transport.Encoding;

/**
 * The transport's persistent event store.
 */
public class EventStore {
    public static final Encoding PAYLOAD_ENCODING = new Encoding("proto");

    /** Dropped-event counts by log source, then by reason. */
    public final Map<String, Map<LogEventDropped.Reason, Long>> droppedEvents = new HashMap<>();

    public interface Function<T, U> {
        U apply(T input);
    }

    public synchronized void recordLogEventDropped(int count, LogEventDropped.Reason reason, String logSource) {
        droppedEvents.computeIfAbsent(logSource, source -> new EnumMap<>(LogEventDropped.Reason.class))
                .merge(reason, (long) count, Long::sum);
    }
}
