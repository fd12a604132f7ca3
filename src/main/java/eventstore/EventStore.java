package eventstore;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import eventdata.LogEventDropped;

/** Keeps the counts of dropped events by log source and reason. */
public class EventStore {
    public final Map<String, Map<LogEventDropped.Reason, Long>> droppedEvents = new HashMap<>();

    public synchronized void recordLogEventDropped(int count, LogEventDropped.Reason reason, String logSource) {
        droppedEvents.computeIfAbsent(logSource, source -> new EnumMap<>(LogEventDropped.Reason.class))
                .merge(reason, (long) count, Long::sum);
    }

    public interface Function<T, U> {
        U apply(T input);
    }
}
