/*
 * Pigeon helpers for the host plugin; wrapError passes straight through to PigeonUtils.wrapError.
 */
package hostplugin;

import java.util.ArrayList;

import pigeon.PigeonUtils;

/** The host plugin's Pigeon messages. */
public final class HostMessages {

    private HostMessages() {
    }

    public static ArrayList<Object> wrapError(Throwable exception) {
        return PigeonUtils.wrapError(exception);
    }
}
