package webview;

import android.content.Context;
import android.webkit.WebView;

/** The web view's proxy API. */
public final class WebViewProxyApi {

    private WebViewProxyApi() {
    }

    /** A web view shown as a Flutter platform view. */
    public static class WebViewPlatformView extends WebView {
        public WebViewPlatformView(Context context) {
            super(context);
        }
    }
}
