package util;

/** Media helpers. */
public final class MediaUtil {

    private MediaUtil() {
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
