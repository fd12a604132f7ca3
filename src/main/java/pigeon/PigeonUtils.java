package pigeon;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

/** Errors of the webview plugin's channels to Dart. */
public final class PigeonUtils {

    private PigeonUtils() {
    }

    public static WebKitError createConnectionError(String channelName) {
        return new WebKitError("channel-error", "Unable to establish connection on channel: '" + channelName + "'.", "");
    }

    /** The error as Dart reads it: (code, message, details). */
    public static List<Object> wrapError(Throwable exception) {
        if (exception instanceof WebKitError error) {
            return Arrays.asList(error.code, error.getMessage(), error.details);
        }
        return Arrays.asList(exception.getClass().getSimpleName(), exception.toString(),
                "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }

    /** An error with a code and details, as Dart sends and reads them. */
    public static final class WebKitError extends RuntimeException {
        public final String code;
        public final Object details;

        public WebKitError(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }
}
