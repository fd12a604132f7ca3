/*
 * Posts one of several four-argument calls, chosen by kind, to run later. Kinds 0 and 1 split a
 * Pair and forward request and reply to methods on holder.this$0.h; kind 2 does the same through
 * an a7.v_2, and kind 3 sends an error through holder.a. Kind 4 builds an options object from the
 * message fields, creates a named app and completes a TaskCompletionSource with a result produced
 * on a pool thread. Any other kind sends a WebView request error over a new BasicMessageChannel.
 */
package app.dispatch3;

import android.os.Looper;
import android.util.Pair;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.HashMap;

import of.n1_2;
import of.w1_2;
import of.x1_2;

public final class WebViewErrorRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public WebViewErrorRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0 -> {
                var holder = (y0_2.a_2) first;
                var pair = (Pair<Integer, l2.v_2.b_2>) second;
                var request = (l2.q_2) third;
                var reply = (l2.t_2) fourth;
                // The pair carries an Integer and an l2.v_2.b_2 here, while case 1 expects an
                // a7.t_2.b_2 as the second element; a mismatch throws ClassCastException.
                holder.this$0.h.i0(pair.first, pair.second, request, reply);
            }
            case 1 -> {
                var holder = (y5.r0_2.a_2) first;
                var pair = (Pair<Integer, a7.t_2.b_2>) second;
                var request = (a7.n_2) third;
                var reply = (a7.q_2) fourth;
                holder.this$0.h.g0(pair.first, pair.second, request, reply);
            }
            case 2 -> {
                var owner = (a7.v_2.a_2) first;
                var holder = (a7.v_2) second;
                var request = (a7.n_2) third;
                var reply = (a7.q_2) fourth;
                // owner supplies the first two arguments from its fields a and b; holder is the
                // object that receives the call.
                holder.Y(owner.a, owner.b, request, reply);
            }
            case 3 -> {
                var holder = (vd.b_2.a_2) first;
                var code = (String) second;
                var message = (String) third;
                // holder.a.error receives the code, the message and the untyped fourth value, in
                // that order.
                holder.a.error(code, message, fourth);
            }
            case 4 -> {
                var holder = (firebasecore.FirebaseCorePlugin) first;
                var arguments = (firebasecore.CoreMessages.e_2) second;
                var name = (String) third;
                var listener = (tasks.TaskCompletionSource) fourth;
                HashMap map = firebasecore.FirebaseCorePlugin.t;
                // getClass() dereferences holder outside the try, so a null holder throws
                // NullPointerException out of run() instead of reaching listener.
                holder.getClass();
                // Any exception from building options, creating the app or reading the result goes
                // to listener.setException and does not leave run().
                try {
                    String apiKey = arguments.a;
                    // c8.m_2.e takes the message first and the value second; apiKey and then appId
                    // are passed to it before the options are built.
                    c8.m_2.e("ApiKey must be set.", apiKey);
                    String appId = arguments.b;
                    c8.m_2.e("ApplicationId must be set.", appId);
                    String f = arguments.f;
                    String c = arguments.c;
                    String d = arguments.d;
                    String g = arguments.g;
                    String trackingId = arguments.i;
                    // Argument order matters: appId comes before apiKey, and the tracking id
                    // (field i) is fourth. Field e is not an option; it is handled below as the
                    // auth domain.
                    wa.h_2 firebaseOptions =
                            new wa.h_2(appId, apiKey, f, trackingId, c, g, d);
                    // Looper.prepare throws when the thread already has a Looper; that exception
                    // is swallowed, so such a thread carries on.
                    try {
                        Looper.prepare();
                    } catch (Exception ignored) {
                    }
                    String authDomain = arguments.e;
                    // The auth domain is stored under the same key passed to wa.e_2.k, before the
                    // app is created. It stays in the map even if creation then throws.
                    if (authDomain != null) {
                        firebasecore.FirebaseCorePlugin.t.put(name, authDomain);
                    }
                    // holder.r is the first argument, and name is both the app name and the
                    // auth-domain key used above.
                    wa.e_2 firebaseApp =
                            wa.e_2.k(holder.r, firebaseOptions, name);
                    tasks.TaskCompletionSource pigeonResult = new tasks.TaskCompletionSource<>();
                    // The work that fills pigeonResult runs on
                    // FlutterFirebasePlugin.cachedThreadPool, not on this thread. listener.setResult
                    // receives what TaskUtil.await returns for pigeonResult.task.
                    FlutterFirebasePlugin.cachedThreadPool.execute(new j1.e_2(holder, firebaseApp, pigeonResult, 8));
                    // The cast applies to whatever TaskUtil.await returns; a ClassCastException
                    // there is caught below like any other exception.
                    listener.setResult(
                            (firebasecore.CoreMessages.f_2)
                                    app.pending.TaskUtil.await(pigeonResult.task));
                } catch (Exception e) {
                    listener.setException(e);
                }
            }
            case 5 -> {
                var holder = (x1_2.a_2) first;
                var view = (WebView) second;
                var request = (WebResourceRequest) third;
                var response = (WebResourceResponse) fourth;
                // holder is passed first, ahead of view, request and response, with a fresh w1_2
                // built with 0.
                holder.b.f(holder, view, request, response, new w1_2(0));
            }
            default -> {
                var holder = (x1_2.b_2) first;
                var view = (WebView) second;
                var request = (WebResourceRequest) third;
                var error = (WebResourceError) fourth;
                var listener = new n1_2(4);
                of.g1_2 api = holder.a;
                // All three arguments are checked before the registrar is read from holder.a.
                app.lang.Checks.checkParameterNotNull(view, "webViewArg");
                app.lang.Checks.checkParameterNotNull(request, "requestArg");
                app.lang.Checks.checkParameterNotNull(error, "errorArg");
                // The api's field a, cast to the registrar, supplies both the codec from a() and
                // its own field a, which is the first argument of the channel.
                of.g_2 registrar = (webview.ProxyRegistrar) api.a;
                ze.h_2 codec = registrar.a();
                // A new channel is created on every run. The same name string goes to the reply
                // handler of.d_2, built with 6 around the n1_2(4) listener, and a7.i.M packs
                // holder, view, request and error into the message.
                new channel.BasicMessageChannel<>(registrar.a,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", codec, null)
                        .send(a7.i.M(holder, view, request, error),
                                new of.d_2(listener,
                                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", 6));
            }
        }
    }
}
