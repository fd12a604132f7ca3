/*
 * Sends WebViewClient events from the host to Dart as Pigeon messages, with each event on a
 * channel of its own. Each public event method passes the client, the view and the event's data to
 * send. send builds a channel on the registrar's messenger and codec, and routes Dart's answer
 * through a PigeonReply to the caller's callback.
 */
package of;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Arrays;

import channel.BasicMessageChannel;
import kotlin.jvm.functions.Function1;

/** The proxy API of WebViewClient: sends a client's events to Dart, each on its own channel. */
public abstract class g1_2 {
    /**
     * The registrar whose messenger and codec every send uses.
     */
    public final g_2 a;

    protected g1_2(g_2 registrar) {
        this.a = registrar;
    }

    /** onPageStarted. */
    public void b(WebViewClient client, WebView view, String url, Function1<Object, Object> callback) {
        // Arguments go in the order client, view, url.
        send("onPageStarted", callback, client, view, url);
    }

    /** onPageFinished. */
    public void c(WebViewClient client, WebView view, String url, Function1<Object, Object> callback) {
        send("onPageFinished", callback, client, view, url);
    }

    /** onReceivedHttpError. */
    public void f(WebViewClient client, WebView view, WebResourceRequest request, WebResourceResponse response,
            Function1<Object, Object> callback) {
        // Here the list holds four arguments: client, view, request, response.
        send("onReceivedHttpError", callback, client, view, request, response);
    }

    @SuppressWarnings("unchecked")
    private void send(String method, Function1<Object, Object> callback, Object... arguments) {
        // The channel name is the fixed prefix plus the method, so "onPageFinished" gives
        // "...WebViewClient.onPageFinished". The same name goes to PigeonReply, so a connection
        // error names this channel.
        String name = "dev.flutter.pigeon.webview_flutter_android.WebViewClient." + method;
        // A new channel is built for each call. Arrays.asList keeps the arguments in the order
        // given, with the client first.
        new BasicMessageChannel<Object>(a.a, name, a.a(), null)
                .send(Arrays.asList(arguments), new PigeonReply(callback, name, 0));
    }
}
