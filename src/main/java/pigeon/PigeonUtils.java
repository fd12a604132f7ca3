package pigeon;

import android.util.Log;

import java.util.ArrayList;

/** Pigeon's reply helpers. */
public final class PigeonUtils {

    private PigeonUtils() {
    }

    /** The error reply: [error, class name, cause and stack trace]. */
    public static ArrayList<Object> wrapError(Throwable exception) {
        ArrayList<Object> errorList = new ArrayList<>(3);
        errorList.add(exception.toString());
        errorList.add(exception.getClass().getSimpleName());
        errorList.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        return errorList;
    }
}
