package platforminfo;

import java.util.ArrayList;

import pigeon.PigeonUtils;

/** Pigeon types of the platform info plugin. */
public final class PlatformInfoMessages {
    private PlatformInfoMessages() {
    }

    public static ArrayList<Object> wrapError(Throwable exception) {
        return PigeonUtils.wrapError(exception);
    }

    public interface PlatformInfoApi {
    }
}
