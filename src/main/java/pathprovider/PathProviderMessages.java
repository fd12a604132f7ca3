package pathprovider;

import java.util.ArrayList;

import pigeon.PigeonUtils;

/** Pigeon types of the path provider plugin. */
public final class PathProviderMessages {
    private PathProviderMessages() {
    }

    public static ArrayList<Object> wrapError(Throwable exception) {
        return PigeonUtils.wrapError(exception);
    }

    public interface PathProviderApi {
    }
}
