package player;

/** Details of the current media item, as sent to player listeners. */
public final class MediaDetails {
}
