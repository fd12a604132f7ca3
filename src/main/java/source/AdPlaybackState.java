/*
 * Ad placement state that CREATOR rebuilds from a Bundle. It reads ad group times under key 1 and
 * the content duration under key 3. When a key is missing it uses an empty array or
 * -9223372036854775807, the same values NONE has.
 */
package source;

import media.Bundleable;
import util.MediaUtil;

/**
 * Where ads are placed in a period's content; NONE has no ads.
 */
public final class AdPlaybackState implements Bundleable {
    public static final String FIELD_AD_GROUP_TIMES_US = MediaUtil.intToKey(1);

    public static final String FIELD_CONTENT_DURATION_US = MediaUtil.intToKey(3);

    public static final AdPlaybackState NONE = new AdPlaybackState(new long[0], -9223372036854775807L);

    public static final Bundleable.Creator<AdPlaybackState> CREATOR = bundle -> {
        long[] times = bundle.getLongArray(FIELD_AD_GROUP_TIMES_US);
        // A missing array becomes an empty one, so adGroupTimesUs is never null when built through
        // CREATOR. A bundle with neither key gives NONE's values in a new object.
        return new AdPlaybackState(times != null ? times : new long[0],
                bundle.getLong(FIELD_CONTENT_DURATION_US, -9223372036854775807L));
    };

    public final long[] adGroupTimesUs;

    public final long contentDurationUs;

    public AdPlaybackState(long[] adGroupTimesUs, long contentDurationUs) {
        // Stores the caller's array itself, so later writes to that array show through here.
        this.adGroupTimesUs = adGroupTimesUs;
        this.contentDurationUs = contentDurationUs;
    }
}
