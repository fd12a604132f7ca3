/*
 * Limits on video tracks: maximum width, height and bitrate, each Integer.MAX_VALUE unless set. A
 * Builder starts either from those defaults or from a Bundle. With a Bundle, it reads keys 6, 7
 * and 9, falling back to DEFAULT for each key that is missing.
 */
package trackselection;

import android.os.Bundle;

import media.Bundleable;
import util.MediaUtil;

/**
 * Limits on the tracks that the player selects.
 */
public class TrackSelectionParameters implements Bundleable {
    public static final String FIELD_MAX_VIDEO_WIDTH = MediaUtil.intToKey(6);

    public static final String FIELD_MAX_VIDEO_HEIGHT = MediaUtil.intToKey(7);

    public static final String FIELD_MAX_VIDEO_BITRATE = MediaUtil.intToKey(9);

    /**
     * Built from a fresh Builder, so all three of its values are Integer.MAX_VALUE.
     */
    public static final TrackSelectionParameters DEFAULT = new TrackSelectionParameters(new Builder());

    public final int maxVideoWidth;

    public final int maxVideoHeight;

    public final int maxVideoBitrate;

    /**
     * Copies the builder's values, so later changes to the builder don't reach this object.
     */
    public TrackSelectionParameters(Builder builder) {
        maxVideoWidth = builder.maxVideoWidth;
        maxVideoHeight = builder.maxVideoHeight;
        maxVideoBitrate = builder.maxVideoBitrate;
    }

    public static class Builder {
        public int maxVideoWidth = Integer.MAX_VALUE;

        public int maxVideoHeight = Integer.MAX_VALUE;

        public int maxVideoBitrate = Integer.MAX_VALUE;

        public Builder() {}

        // Starts from DEFAULT and takes the values that the bundle holds.
        public Builder(Bundle bundle) {
            // A bundle holding only key 6 set to 1280 gives width 1280, with height and bitrate
            // left at Integer.MAX_VALUE.
            maxVideoWidth = bundle.getInt(FIELD_MAX_VIDEO_WIDTH, DEFAULT.maxVideoWidth);
            maxVideoHeight = bundle.getInt(FIELD_MAX_VIDEO_HEIGHT, DEFAULT.maxVideoHeight);
            maxVideoBitrate = bundle.getInt(FIELD_MAX_VIDEO_BITRATE, DEFAULT.maxVideoBitrate);
        }
    }
}
