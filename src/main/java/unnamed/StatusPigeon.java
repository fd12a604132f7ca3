/*
 * Holds the status API's Pigeon error helper, which hands the exception to PigeonUtils.wrapError
 * to build Dart's reply.
 */
package unnamed;

import java.util.ArrayList;

import pigeon.PigeonUtils;

/** The status API's Pigeon messages. */
public final class StatusPigeon {

    private StatusPigeon() {
    }

    public static ArrayList<Object> wrapError(Throwable exception) {
        return PigeonUtils.wrapError(exception);
    }
}
