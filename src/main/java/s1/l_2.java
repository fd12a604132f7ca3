/*
 * Logging helper whose d writes the message and throwable at error level through
 * android.util.Log.e.
 */
package s1;

import android.util.Log;

/** Media log. */
public final class l_2 {

    private l_2() {
    }

    public static void d(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
