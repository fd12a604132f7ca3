/*
 * Wraps the shared preferences store that the preferences calls work on.
 */
package lf;

import android.content.SharedPreferences;

/** The shared preferences plugin. */
public final class a_2 implements b_2.b_3 {
    public final SharedPreferences r;

    public a_2(SharedPreferences preferences) {
        this.r = preferences;
    }
}
