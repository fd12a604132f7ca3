/*
 * Builds a WebView from the extras of the intent that started it. It applies the JavaScript and
 * DOM storage switches, rebuilds the header map from the bundle that UrlLauncher wrote, then loads
 * the URL and shows the view.
 */
package urllauncher;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/** Shows a URL in a WebView inside the app, with the settings and headers it was started with. */
public class WebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // A missing extra defaults to false, so both features stay off unless the launcher set
        // them.
        webView.getSettings().setJavaScriptEnabled(getIntent().getBooleanExtra("enableJavaScript", false));
        webView.getSettings().setDomStorageEnabled(getIntent().getBooleanExtra("enableDomStorage", false));
        Map<String, String> headers = new HashMap<>();
        // The key is shared with UrlLauncher; with no bundle the page loads with an empty header
        // map.
        Bundle extra = getIntent().getBundleExtra(UrlLauncher.EXTRA_HEADERS);
        if (extra != null) {
            for (String key : extra.keySet()) {
                headers.put(key, extra.getString(key));
            }
        }
        webView.loadUrl(getIntent().getStringExtra("url"), headers);
        setContentView(webView);
    }
}
