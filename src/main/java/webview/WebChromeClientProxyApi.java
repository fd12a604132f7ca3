package webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Creates the WebChromeClients that Dart controls. */
public class WebChromeClientProxyApi extends of.r0_2 {

    public static class WebChromeClientImpl extends WebChromeClient {
        /** What onShowFileChooser answers: true when Dart handles the file chooser. */
        public boolean fileChooserResult;

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            return fileChooserResult;
        }
    }
}
