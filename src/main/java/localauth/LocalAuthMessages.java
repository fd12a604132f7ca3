package localauth;

import java.util.List;

import pigeon.PigeonUtils;

/** The local auth channel's types. */
public final class LocalAuthMessages {

    private LocalAuthMessages() {
    }

    /** The local auth calls. */
    public interface f_2 {
    }

    public static List<Object> wrapError(Throwable exception) {
        return PigeonUtils.wrapError(exception);
    }

    public enum AuthClassification {
        WEAK,
        STRONG
    }
}
