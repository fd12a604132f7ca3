package legacyplayer;

/** The legacy player's playback state; trackResult holds the selected tracks. */
public final class PlaybackInfo {
    public final TrackResult trackResult;

    public PlaybackInfo(TrackResult trackResult) {
        this.trackResult = trackResult;
    }

    public static final class TrackResult {
        public final Object tracks;

        public TrackResult(Object tracks) {
            this.tracks = tracks;
        }
    }
}
