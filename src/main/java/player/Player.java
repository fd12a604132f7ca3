package player;

/** The media player's events. */
public interface Player {
    /** Receives player events; each method does nothing unless overridden. */
    interface Listener {
        default void onMediaDetailsChanged(MediaDetails details) {
        }

        default void onTrackSetChanged(TrackSet tracks) {
        }
    }
}
