package media;

import util.MediaUtil;

/**
 * A user rating; the bundle's rating type tells its kind (0 heart, 2 star).
 */
public abstract class Rating implements Bundleable {
    public static final String FIELD_RATING_TYPE = MediaUtil.intToKey(0);
}
