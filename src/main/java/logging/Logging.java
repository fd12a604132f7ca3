package logging;

import android.os.Build;
import android.util.Log;

/** Log helpers that put every tag under one prefix. */
public final class Logging {
    private Logging() {
    }

    /** Before API 26 a log tag may have at most 23 characters. */
    public static String tag(String name) {
        String tag = "TRuntime." + name;
        return Build.VERSION.SDK_INT < 26 && tag.length() > 23 ? tag.substring(0, 23) : tag;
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
