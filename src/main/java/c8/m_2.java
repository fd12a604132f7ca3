package c8;

/** Argument checks. */
public final class m_2 {

    private m_2() {
    }

    /** Throws IllegalArgumentException with the message when the value is null or empty. */
    public static String e(String message, String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
