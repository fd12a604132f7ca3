package player;

/** Metadata of the current media item. */
public final class MediaMetadata {
}
