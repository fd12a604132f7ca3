package legacyplayer;

import legacyaudio.AudioSettings;
import legacymetadata.Metadata;

/** The legacy media player's events. */
public interface LegacyPlayer {
    /** Receives legacy player events; each method does nothing unless overridden. */
    interface Listener {
        default void onAudioSettingsChanged(AudioSettings settings) {
        }

        default void onTracksChanged(Object tracks) {
        }

        default void onMetadata(Metadata metadata) {
        }
    }
}
