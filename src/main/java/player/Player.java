package player;

import java.util.List;

import video.events.VideoSize;

/** A media player. */
public interface Player {

    /** Player events; each method does nothing unless overridden. */
    interface Listener {

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onCues(List<?> cues) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }
    }
}
