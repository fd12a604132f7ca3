package unnamed;

import java.util.List;

import pigeon.PigeonUtils;

/** Pigeon helpers of the toggle API. */
public final class ToggleMessages {
    private ToggleMessages() {
    }

    public static List<Object> wrapError(Throwable exception) {
        return PigeonUtils.wrapError(exception);
    }
}
