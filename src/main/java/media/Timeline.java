/*
 * Abstract timeline whose nested Period is a mutable, reusable record of one period; its five
 * bundle keys come from MediaUtil.intToKey 0 to 4, one for each stored field except id and uid.
 */
package media;

import source.AdPlaybackState;
import util.MediaUtil;

/**
 * The structure of the media being played; a Period is one of its parts.
 */
public abstract class Timeline {
    public static final class Period implements Bundleable {
        public static final String FIELD_WINDOW_INDEX = MediaUtil.intToKey(0);

        public static final String FIELD_DURATION_US = MediaUtil.intToKey(1);

        public static final String FIELD_POSITION_IN_WINDOW_US = MediaUtil.intToKey(2);

        public static final String FIELD_PLACEHOLDER = MediaUtil.intToKey(3);

        public static final String FIELD_AD_PLAYBACK_STATE = MediaUtil.intToKey(4);

        public Object id;

        public Object uid;

        public int windowIndex;

        public long durationUs;

        public long positionInWindowUs;

        public AdPlaybackState adPlaybackState;

        public boolean isPlaceholder;

        /**
         * Overwrites all seven fields at once and returns this, so one Period can be refilled and
         * chained; for example, period.set(id, uid, 0, 5000, 0, state, false).windowIndex is 0. No
         * value is checked.
         */
        public Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                AdPlaybackState adPlaybackState, boolean isPlaceholder) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.adPlaybackState = adPlaybackState;
            this.isPlaceholder = isPlaceholder;
            return this;
        }
    }
}
