package app.dispatch3;

/** Defaults read by the dispatchers. */
public final class DispatchDefaults {
    public static int initialValue;
}
