package webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** The chrome client's proxy API. */
public final class WebChromeClientProxyApi {

    private WebChromeClientProxyApi() {
    }

    /** Answers a file chooser request with the flag Dart set. */
    public static class WebChromeClientImpl extends WebChromeClient {
        public boolean fileChooserResult;

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {
            return fileChooserResult;
        }
    }
}
