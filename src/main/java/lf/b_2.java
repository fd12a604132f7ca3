package lf;

import java.util.List;

import pigeon.PigeonUtils;

/** The shared preferences channel's types. */
public final class b_2 {

    private b_2() {
    }

    /** The preferences calls. */
    public interface b_3 {
    }

    public static List<Object> a(Throwable exception) {
        return PigeonUtils.wrapError(exception);
    }
}
