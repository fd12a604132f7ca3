package localauth;

import java.util.ArrayList;

import pigeon.PigeonUtils;

/** Local auth's Pigeon messages. */
public final class LocalAuthMessages {

    private LocalAuthMessages() {
    }

    public static ArrayList<Object> wrapError(Throwable exception) {
        return PigeonUtils.wrapError(exception);
    }

    public enum AuthClassification {
        WEAK,
        STRONG
    }
}
