package app.lang;

/** Null checks and comparisons that compiled Kotlin code calls. */
public final class Checks {

    private Checks() {
    }

    /** Throws NullPointerException naming the parameter when the value is null. */
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** A null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
