package media;

import util.MediaUtil;

/**
 * A rating of up to maxStars stars; an unrated one has starRating -1.
 */
public final class StarRating extends Rating {
    public static final String FIELD_MAX_STARS = MediaUtil.intToKey(1);

    public static final String FIELD_STAR_RATING = MediaUtil.intToKey(2);

    public final int maxStars;

    public final float starRating;

    public StarRating(int maxStars) {
        this(-1f, maxStars);
    }

    public StarRating(float starRating, int maxStars) {
        this.starRating = starRating;
        this.maxStars = maxStars;
    }
}
