package legacyplayer;

/** The legacy media player. */
public interface LegacyPlayer {

    /** Told of the player's changes; every method does nothing unless overridden. */
    interface Listener {
        default void d0(Object mediaMetadata) {
        }

        default void M(h7.c_2 value) {
        }

        default void B(float volume) {
        }

        default void T(y5.i0_2 mediaItem, int reason) {
        }

        default void onAudioSettingsChanged(legacyaudio.AudioSettings settings) {
        }

        default void onTracksChanged(Object tracks) {
        }

        default void onMetadata(legacymetadata.Metadata metadata) {
        }
    }
}
