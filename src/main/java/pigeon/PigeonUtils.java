package pigeon;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

/** Shared Pigeon helpers: the error list that a failed host call sends to Dart. */
public final class PigeonUtils {
    private PigeonUtils() {
    }

    /** [code, message, details] for a FlutterError; else [text, class name, cause and stack]. */
    public static ArrayList<Object> wrapError(Throwable exception) {
        if (exception instanceof FlutterError) {
            FlutterError error = (FlutterError) exception;
            return new ArrayList<>(Arrays.asList(error.code, error.getMessage(), error.details));
        }
        return new ArrayList<>(Arrays.asList(exception.toString(), exception.getClass().getSimpleName(),
                "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception)));
    }

    /** An error with a code that Dart receives as a PlatformException. */
    public static class FlutterError extends RuntimeException {
        public final String code;
        public final Object details;

        public FlutterError(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }
}
