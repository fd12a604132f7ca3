package util;

import android.os.Build;

/**
 * The media player's static helpers.
 */
public final class MediaUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private MediaUtil() {}

    // Bundle keys are field indexes written in base 36.
    public static String intToKey(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }
}
