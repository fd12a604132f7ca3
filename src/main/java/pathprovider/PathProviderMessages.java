package pathprovider;

import java.util.ArrayList;

import pigeon.PigeonUtils;

/** The path provider channel's types. */
public final class PathProviderMessages {

    private PathProviderMessages() {
    }

    /** The path calls. */
    public interface PathProviderApi {
    }

    public static ArrayList<Object> wrapError(Throwable exception) {
        return PigeonUtils.wrapError(exception);
    }
}
