package urllauncher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

/** The URL launcher plugin; it has an activity while one is in the foreground. */
public final class UrlLauncher implements UrlMessages.UrlLauncherApi {
    public Activity c;

    public interface a_2 {
    }

    /** The headers as a Bundle of strings. */
    public static Bundle b(Map<String, String> headers) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            bundle.putString(header.getKey(), header.getValue());
        }
        return bundle;
    }

    static final String EXTRA_HEADERS = "com.android.browser.headers";

    /**
     * Opens the URL inside the app: in a custom tab when allowed and no headers are to be sent,
     * else in the plugin's WebView screen. False when nothing can handle it.
     */
    public Boolean openUrlInApp(String url, Boolean allowCustomTab, UrlMessages.WebViewOptions webViewOptions,
            UrlMessages.BrowserOptions browserOptions) {
        if (c == null) {
            throw new UrlMessages.b_2();
        }
        Intent intent;
        if (allowCustomTab && webViewOptions.headers.isEmpty()) {
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtras(session)
                    .putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", browserOptions.showTitle ? 1 : 0);
        } else {
            intent = new Intent(c, WebViewActivity.class).putExtra("url", url)
                    .putExtra("enableJavaScript", webViewOptions.enableJavaScript)
                    .putExtra("enableDomStorage", webViewOptions.enableDomStorage)
                    .putExtra(EXTRA_HEADERS, b(webViewOptions.headers));
        }
        try {
            c.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }
}
