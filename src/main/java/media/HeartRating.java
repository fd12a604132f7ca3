package media;

import util.MediaUtil;

/**
 * A rating that is either unrated, or rated as heart or no heart.
 */
public final class HeartRating extends Rating {
    public static final String FIELD_RATED = MediaUtil.intToKey(1);

    public static final String FIELD_IS_HEART = MediaUtil.intToKey(2);

    public final boolean rated;

    public final boolean isHeart;

    public HeartRating() {
        rated = false;
        isHeart = false;
    }

    public HeartRating(boolean isHeart) {
        rated = true;
        this.isHeart = isHeart;
    }
}
