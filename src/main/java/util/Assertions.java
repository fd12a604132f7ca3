/*
 * Throws an unchecked exception with no message when a condition is false:
 * IllegalArgumentException for arguments, and IllegalStateException from g for state.
 */
package util;

/** Argument and state checks. */
public final class Assertions {

    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void g(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
