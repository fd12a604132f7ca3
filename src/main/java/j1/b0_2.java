package j1;

import android.util.Log;

/** The fragment manager's logging switch. */
public final class b0_2 {

    private b0_2() {
    }

    public static boolean N(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
