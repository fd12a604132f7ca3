package player;

/** The media player. */
public interface Player {

    /** Told of the player's changes; every method does nothing unless overridden. */
    interface Listener {
        default void a0(Object mediaMetadata) {
        }

        default void onMediaDetailsChanged(MediaDetails details) {
        }

        default void onTrackSetChanged(TrackSet tracks) {
        }
    }
}
