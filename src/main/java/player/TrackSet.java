package player;

/** The tracks of the current media item, as sent to player listeners. */
public final class TrackSet {
}
