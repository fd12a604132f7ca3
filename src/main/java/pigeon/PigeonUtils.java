/*
 * Shared helpers for Pigeon channels. FlutterError carries a code, a message and details.
 * wrapError flattens any Throwable into the three-element error list sent to Dart.
 * createConnectionError builds the error that a reply reports when Dart sends no list back.
 */
package pigeon;

import android.util.Log;

import java.util.ArrayList;

/** Helpers of the Pigeon-generated plugin channels. */
public final class PigeonUtils {

    private PigeonUtils() {
    }

    /** An error that Dart receives with its code, message and details. */
    public static class FlutterError extends RuntimeException {
        public final String code;
        public final Object details;

        public FlutterError(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }

    /** The error reply: [code, message, details]. */
    public static ArrayList<Object> wrapError(Throwable exception) {
        // Capacity is 3 because both branches add exactly three entries.
        ArrayList<Object> errorList = new ArrayList<>(3);
        if (exception instanceof FlutterError error) {
            errorList.add(error.code);
            errorList.add(error.getMessage());
            errorList.add(error.details);
        } else {
            // For any other Throwable, the code is toString and the message is the simple class
            // name. new IllegalStateException("x") gives ["java.lang.IllegalStateException: x",
            // "IllegalStateException", "Cause: null, Stacktrace: ..."].
            errorList.add(exception.toString());
            errorList.add(exception.getClass().getSimpleName());
            errorList.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        }
        return errorList;
    }

    public static FlutterError createConnectionError(String channelName) {
        // Details is the empty string, and the message quotes the channel name.
        return new FlutterError("channel-error", "Unable to establish connection on channel: '" + channelName + "'.", "");
    }
}
