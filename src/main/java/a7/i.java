/*
 * Wraps four objects in a fixed-size list through Arrays.asList, and no instance is ever made.
 */
package a7;

import java.util.Arrays;
import java.util.List;

/** List builders. */
public final class i {

    private i() {
    }

    public static List<Object> M(Object first, Object second, Object third, Object fourth) {
        return Arrays.asList(first, second, third, fourth);
    }
}
