package analytics;

/**
 * Receives the player's analytics events; each method defaults to ignoring its event.
 */
public interface AnalyticsListener {
    default void onDrmKeysRestored() {}

    default void onDrmKeysRemoved() {}

    default void onPlayerReleased() {}

    /** When and where in the playback an event happened. */
    final class EventTime {}
}
