package pathprovider;

import java.util.ArrayList;

import pigeon.PigeonUtils;

/** The path provider's Pigeon messages. */
public final class PathProviderMessages {

    private PathProviderMessages() {
    }

    public static ArrayList<Object> wrapError(Throwable exception) {
        return PigeonUtils.wrapError(exception);
    }
}
