/*
 * Declares the types passed over the URL launcher channel: the launcher API, the error raised when
 * no activity is attached, and the WebView and browser option holders that UrlLauncher reads when
 * it builds its intent. Errors are turned into reply lists by PigeonUtils.wrapError.
 */
package urllauncher;

import java.util.ArrayList;
import java.util.Map;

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
        /**
         * UrlLauncher.openUrlInApp throws this when it has no activity; it carries the code
         * NO_ACTIVITY and null details.
         */
        public b_2() {
            super("NO_ACTIVITY", "Launching a URL requires a foreground activity.", null);
        }
    }

    public static ArrayList<Object> wrapError(Throwable exception) {
        return PigeonUtils.wrapError(exception);
    }

    /**
     * A non-empty headers map makes openUrlInApp use the WebView screen even when a custom tab is
     * allowed.
     */
    public static final class WebViewOptions {
        public final boolean enableJavaScript;
        public final boolean enableDomStorage;
        public final Map<String, String> headers;

        public WebViewOptions(boolean enableJavaScript, boolean enableDomStorage, Map<String, String> headers) {
            this.enableJavaScript = enableJavaScript;
            this.enableDomStorage = enableDomStorage;
            this.headers = headers;
        }
    }

    /**
     * openUrlInApp turns showTitle into the custom tab's title-visibility extra: 1 when true, 0
     * when false.
     */
    public static final class BrowserOptions {
        public final boolean showTitle;

        public BrowserOptions(boolean showTitle) {
            this.showTitle = showTitle;
        }
    }
}
