package logging;

import android.util.Log;

/** Log helpers that put every tag under one prefix. */
public final class Logging {
    private Logging() {
    }

    public static String tag(String name) {
        return "TRuntime." + name;
    }

    public static void debug(String name, String format, Object arg) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void error(String name, String message, Throwable e) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, e);
        }
    }
}
