/*
 * Builds WebViewClient subclasses whose overrides post page and error events to the main looper
 * instead of handling them on the calling thread. Each override wraps its arguments in a runnable
 * tagged with a number and posts it through onMainThread. The nested clients keep the x1_2 they
 * were made with, a proxy API built on a registrar as in g1_2.
 */
package of;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dispatch3.CallbackRunnable;
import app.dispatch3.WebViewErrorRunnable;
import app.dispatch3.WebViewRequestErrorRunnable;

/** Creates the WebViewClients that report to Dart. */
public class x1_2 extends g1_2 {

    public x1_2(g_2 registrar) {
        super(registrar);
    }

    /** The client on API 24+. */
    public static class b_2 extends WebViewClient {
        /**
         * The API object that this client was built with.
         */
        public final x1_2 a;

        public b_2(x1_2 api) {
            this.a = api;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // onPageStarted below also uses CallbackRunnable; only the trailing number differs
            // between the two.
            onMainThread(new CallbackRunnable(this, view, url, 1));
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Receives the platform WebResourceError as it is, without the m4.a_2 conversion that
            // a_2 applies.
            onMainThread(new WebViewErrorRunnable(this, view, request, error, 6));
        }
    }

    /** The client before API 24. */
    public static class a_2 extends WebViewClient {
        /**
         * The API object that this client was built with.
         */
        public final x1_2 b;

        public a_2(x1_2 api) {
            this.b = api;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            onMainThread(new CallbackRunnable(this, view, url, 8));
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            // Both this and the onReceivedError overload below pass the request;
            // WebViewErrorRunnable also serves b_2's error event, with a different number.
            onMainThread(new WebViewErrorRunnable(this, view, request, response, 5));
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Converts the platform error into an m4.a_2 built from its code and description, so
            // every error in this client ends in the overload below.
            onReceivedError(view, request, new m4.a_2(error.getErrorCode(), error.getDescription()));
        }

        /** The androidx.webkit form of onReceivedError. */
        public void onReceivedError(WebView view, WebResourceRequest request, m4.a_2 error) {
            // Only this overload posts the event; the platform override above always calls into
            // it.
            onMainThread(new WebViewRequestErrorRunnable(this, view, request, error, 3));
        }
    }

    /** Dart hears of client events on the main thread. */
    static void onMainThread(Runnable event) {
        // Makes a new Handler on the main looper for each call. post only queues the event, so the
        // WebView callback returns before the event runs on the main thread.
        new Handler(Looper.getMainLooper()).post(event);
    }
}
