package app.compat;

/** Activity helpers; flags holds no flag by default. */
public final class ActivityHelper {
    public static int flags;
}
