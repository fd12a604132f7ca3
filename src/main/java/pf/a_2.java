package pf;

import android.content.Context;

/** The app's directories. */
public final class a_2 {

    private a_2() {
    }

    /** The app's data directory. */
    public static String a(Context context) {
        return context.getApplicationInfo().dataDir;
    }
}
