package androidx.appcompat.widget;

/** Reached only by a dispatch kind that has no body: it always throws. */
public final class a1_2 {
    public static void o(Object target) {
        throw new IllegalStateException("No dispatch for " + target);
    }
}
