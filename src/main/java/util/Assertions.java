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

    /** Throws IllegalStateException when the expression is false. */
    public static void g(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
