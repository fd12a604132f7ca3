/*
 * Builds reply lists.
 */
package util;

import java.util.Collections;
import java.util.List;

/** Reply list helpers. */
public final class Replies {
    private Replies() {
    }

    public static List<Object> listOfSingle(Object value) {
        // The list holds exactly one element; add, remove or set throws
        // UnsupportedOperationException.
        return Collections.singletonList(value);
    }
}
