/*
 * Dispatches deferred four-argument calls by kind. Kind 0 splits a Pair and calls
 * holder.this$0.h.S, and kind 2 calls m0 on an a7.v_2 with owner's a and b. Kind 1 looks up a
 * transport backend by the context's name, decorates the event with it and runs an x1.t_2 task
 * inside holder.e's critical section. Any other kind sends a compat WebView request error over a
 * new BasicMessageChannel.
 */
package app.dispatch3;

import android.util.Pair;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.logging.Logger;

import of.x1_2;

public final class WebViewRequestErrorRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public WebViewRequestErrorRunnable(Object first, Object second, Object third, Object fourth, int kind) {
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
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0 -> {
                var holder = (y0_2.a_2) first;
                var pair = (Pair<Integer, l2.v_2.b_2>) second;
                var request = (l2.q_2) third;
                var reply = (l2.t_2) fourth;
                // Same shape as kind 0 of WebViewErrorRunnable, but the call goes to S instead of
                // i0.
                holder.this$0.h.S(pair.first, pair.second, request, reply);
            }
            case 1 -> {
                var holder = (s5.a_2) first;
                var context = (n5.s_2) second;
                var callback = (d0_2) third;
                var event = (n5.n_2) fourth;
                Logger logger = s5.a_2.f;
                try {
                    // The backend is looked up by context.b(), which is called again to build the
                    // warning when none is found.
                    o5.l_2 backend = holder.c.a(context.b());
                    // With no backend, a warning naming it is logged and nothing is scheduled.
                    if (backend == null) {
                        String message = String.format("Transport backend '%s' is not registered", context.b());
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        n5.h_2 decorated = backend.a(event);
                        // The x1.t_2 task captures holder, context and the decorated event, and
                        // runs through holder.e.runCriticalSection.
                        holder.e.runCriticalSection(new x1.t_2(holder, context, decorated));
                    }
                    // This runs on both paths. A null callback throws NullPointerException here; if
                    // that happens inside try, the catch calls getClass() again and the exception
                    // leaves run().
                    callback.getClass();
                } catch (Exception e) {
                    // An exception from the lookup, the decoration or the scheduling is logged
                    // with its message only, and then callback is dereferenced as on the normal
                    // path.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.getClass();
                }
            }
            case 2 -> {
                var owner = (a7.v_2.a_2) first;
                var holder = (a7.v_2) second;
                var request = (a7.n_2) third;
                var reply = (a7.q_2) fourth;
                // Same argument layout as kind 2 of WebViewErrorRunnable, but the call goes to m0
                // instead of Y.
                holder.m0(owner.a, owner.b, request, reply);
            }
            default -> {
                var holder = (x1_2.a_2) first;
                var view = (WebView) second;
                var request = (WebResourceRequest) third;
                var error = (m4.a_2) fourth;
                // Unlike the plain error variant, the api comes from holder.b, the error is an
                // m4.a_2, and the reply handler is an of.p0_2 built with 4 around this of.p_2(4).
                var listener = new of.p_2(4);
                of.g1_2 api = holder.b;
                app.lang.Checks.checkParameterNotNull(view, "webViewArg");
                app.lang.Checks.checkParameterNotNull(request, "requestArg");
                app.lang.Checks.checkParameterNotNull(error, "errorArg");
                of.g_2 registrar = (webview.ProxyRegistrar) api.a;
                ze.h_2 codec = registrar.a();
                // A new channel is created on each run under the compat callback name, and the
                // reply handler is given that same name.
                new channel.BasicMessageChannel<>(registrar.a,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestErrorCompat", codec,
                        null)
                        .send(a7.i.M(holder, view, request, error),
                                new of.p0_2(listener,
                                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestErrorCompat", 4));
            }
        }
    }
}
