package analytics;

/** Receives the player's analytics events; each method does nothing unless overridden. */
public interface AnalyticsListener {

    default void onPlayerReleased() {
    }
}
