/*
 * Counts dropped events per log source and reason, and runs critical sections on the calling
 * thread. Both methods synchronize on the same store instance, so a section and a count update
 * never interleave.
 */
package eventstore;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import eventdata.LogEventDropped;
import synchronization.SynchronizationGuard;

/**
 * The transport's persistent event store.
 */
public class EventStore implements SynchronizationGuard {
    public interface Function<T, U> {
        U apply(T input);
    }

    /** Dropped-event counts per log source and reason. */
    public final Map<String, Map<LogEventDropped.Reason, Long>> droppedCounts = new HashMap<>();

    public synchronized void recordLogEventDropped(int count, LogEventDropped.Reason reason, String logSource) {
        // Dropping 3 and then 2 MESSAGE_TOO_OLD events for one source leaves 5 under that reason
        // in the source's EnumMap.
        droppedCounts.computeIfAbsent(logSource, source -> new EnumMap<>(LogEventDropped.Reason.class))
                .merge(reason, (long) count, Long::sum);
    }

    @Override
    public synchronized <T> T runCriticalSection(CriticalSection<T> section) {
        return section.execute();
    }
}
