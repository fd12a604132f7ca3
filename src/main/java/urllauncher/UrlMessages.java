package urllauncher;

import java.util.ArrayList;

import pigeon.PigeonUtils;

/** The URL launcher channel's types. */
public final class UrlMessages {

    private UrlMessages() {
    }

    /** The launcher calls. */
    public interface UrlLauncherApi {
    }

    /** Launching needs a foreground activity. */
    public static final class b_2 extends PigeonUtils.FlutterError {
        public b_2() {
            super("NO_ACTIVITY", "Launching a URL requires a foreground activity.", null);
        }
    }

    public static ArrayList<Object> wrapError(Throwable exception) {
        return PigeonUtils.wrapError(exception);
    }
}
