/*
 * Holds the device's SDK level, read once from Build.VERSION.SDK_INT when the class loads.
 */
package t7;

import android.os.Build;

/** Legacy player utilities. */
public final class c0 {
    public static final int a = Build.VERSION.SDK_INT;

    private c0() {
    }
}
