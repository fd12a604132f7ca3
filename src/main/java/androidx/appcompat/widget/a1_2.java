package androidx.appcompat.widget;

/** Widget checks. */
public final class a1_2 {

    private a1_2() {
    }

    /** Fails for a call the widget does not support; it never returns. */
    public static void o(Object target) {
        throw new UnsupportedOperationException("Unsupported call on " + target);
    }
}
