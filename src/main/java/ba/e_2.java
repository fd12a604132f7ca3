/*
 * Builds a joiner with the factory d and joins any iterable's elements with its separator through
 * TextUtils.join.
 */
package ba;

import android.text.TextUtils;

/** Joins parts with a separator. */
public final class e_2 {
    private final String separator;

    private e_2(String separator) {
        this.separator = separator;
    }

    /**
     * This is the only way to create one, since the constructor is private.
     */
    public static e_2 d(String separator) {
        return new e_2(separator);
    }

    public String b(Iterable<?> parts) {
        return TextUtils.join(separator, parts);
    }
}
