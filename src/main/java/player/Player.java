/*
 * Player interface whose nested Listener gives every method an empty default. An implementer
 * therefore overrides only the events it cares about, and adding a method here leaves existing
 * listeners compiling.
 */
package player;

import java.util.List;

import video.events.VideoSize;

/** The media player. */
public interface Player {

    /** Told of the player's changes; every method does nothing unless overridden. */
    interface Listener {
        default void a0(Object mediaMetadata) {
        }

        default void K(int value) {
        }

        default void B(float volume) {
        }

        default void H(int reason) {
        }

        default void N(int width, int height) {
        }

        default void Q(Object value) {
        }

        default void I() {
        }

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onCues(List<?> cues) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        default void onMediaDetailsChanged(MediaDetails details) {
        }

        default void onTrackSetChanged(TrackSet tracks) {
        }
    }
}
