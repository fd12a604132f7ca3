package tracks;

/** Tracks that carry the same content in different formats. */
public final class TrackGroup {
    public final int length;

    public TrackGroup(int length) {
        this.length = length;
    }
}
