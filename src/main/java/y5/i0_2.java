package y5;

/** A legacy media item. */
public final class i0_2 {
    public final String mediaId;

    public i0_2(String mediaId) {
        this.mediaId = mediaId;
    }
}
