/*
 * Small static helpers for media code: the device's SDK level, formatting with a fixed locale,
 * base-36 keys and clamping.
 */
package util;

import android.os.Build;

import java.util.Locale;

/** Media helpers. */
public final class MediaUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private MediaUtil() {
    }

    public static String n(String format, Object... args) {
        // Locale.US keeps digits and decimal separators the same whatever the device's locale.
        return String.format(Locale.US, format, args);
    }

    // Bundle keys are field indexes written in base 36.
    public static String intToKey(int i) {
        // For example 10 gives "a", 35 gives "z" and 36 gives "10".
        return Integer.toString(i, Character.MAX_RADIX);
    }

    public static long constrainValue(long value, long min, long max) {
        // For the range 0..10, 15 gives 10 and -3 gives 0.
        return Math.max(min, Math.min(value, max));
    }
}
