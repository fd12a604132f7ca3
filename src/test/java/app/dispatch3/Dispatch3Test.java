/*
 * Runs assorted Runnable and callback classes directly and checks what they forward to recording
 * fakes. The cases cover media-source events reaching analytics collectors, queued listener
 * callbacks flushed through listener sets, image-picker activity results, WebView client events
 * sent over a messenger, Firebase app initialization, transport backend scheduling, and plugin
 * channel calls. Most runnables take a trailing selector integer and run on the test thread, so
 * the recorded event lists follow call order. The main looper is idled only where work is posted
 * to it. The log list and the messenger collect output within a single test.
 */
package app.dispatch3;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Pair;
import android.webkit.*;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;

import firebasecore.CoreMessages;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Dispatch3Test {
    final List<Object> log = new ArrayList<>();
    final messaging.RecordingMessenger messenger = new messaging.RecordingMessenger();

    @Test
    public void mediaEvents() {
        var list = new y0_2();
        list.h = new x1.c0(() -> 0L);
        var f = new y0_2.a_2(list);
        var id = new l2.v_2.b_2("p");
        // Each runnable below receives f and this pair of 2 and id, and the recorded event name
        // shows which callback was reached.
        var p = Pair.create(2, id);
        var load = new l2.q_2();
        var data = new l2.t_2();
        var e = new IOException();
        // Runnable type and selector together choose the target. CallbackRunnable 0 logs e0 with
        // the exception, while IOExceptionRunnable 0 logs m0 with load, data, error and the flag.
        new CallbackRunnable(f, p, e, 0).run();
        new IOExceptionRunnable(f, p, load, data, e, true, 0).run();
        new PairIntRunnable(f, p, 3).run();
        new ResultRunnable(f, p, load, data, 0).run();
        new WebViewErrorRunnable(f, p, load, data, 0).run();
        new WebViewRequestErrorRunnable(f, p, load, data, 0).run();
        // With this dispatcher, selector 1 takes the dispatcher's own index 5 in place of a pair
        // and logs h0.
        new ResultRunnable(new l2.z_2.a_2(5), list.h, id, data, 1).run();
        assertEquals(List.of(List.of("e0", 2, id, e), List.of("m0", 2, id, load, data, e, true), List.of("Z", 2, id, 3),
                List.of("T", 2, id, load, data), List.of("i0", 2, id, load, data), List.of("S", 2, id, load, data),
                List.of("h0", 5, id, data)), list.h.events);

        // The same runnables on the legacy types reach other collector methods, so the same
        // selectors produce other names; for example, IOExceptionRunnable 1 logs h0 here.
        var legacy = new y5.r0_2();
        y5.LegacyAnalyticsCollector c = legacy.h = new y5.LegacyAnalyticsCollector();
        var lid = new a7.t_2.b_2("q");
        var ll = new a7.n_2();
        var ld = new a7.q_2();
        var lf = new y5.r0_2.a_2(legacy);
        var lp = Pair.create(1, lid);
        new IOExceptionRunnable(lf, lp, ll, ld, e, false, 1).run();
        new WebViewErrorRunnable(lf, lp, ll, ld, 1).run();
        var d = new a7.v_2.a_2(4, lid);
        new CallbackRunnable(d, c, ld, 4).run();
        new WebViewErrorRunnable(d, c, ll, ld, 2).run();
        new WebViewRequestErrorRunnable(d, c, ll, ld, 2).run();
        new CallbackRunnable(new c6.g_2.a_2(6, lid), c, e, 3).run();
        var queue = new y5.m0_2();
        queue.c = c;
        // The list builder is passed unbuilt, and the event records its single id as a plain list.
        new CallbackRunnable(queue, new collect.ImmutableList.Builder<>().add(lid), lid, 2).run();
        assertEquals(List.of(List.of("h0", 1, lid, ll, ld, e, false), List.of("g0", 1, lid, ll, ld), List.of("o0", 4, lid, ld),
                List.of("Y", 4, lid, ll, ld), List.of("m0", 4, lid, ll, ld), List.of("k0", 6, lid, e), List.of("l0", List.of(lid), lid)), c.events);
    }

    @Test
    public void listenerSetEvents() {
        var core = new player.PlayerCore();
        var ls = core.listeners;
        ls.add(new player.Player.Listener() {
            public void K(int v) { log.add("K" + v); }
            public void B(float v) { log.add("B" + v); }
            public void H(int v) { log.add("H" + v); }
            public void N(int w, int h) { log.add("N" + w + h); }
            public void Q(Object v) { log.add("Q" + v); }
            public void I() { log.add("I"); }
        });
        // Events are only queued here and reach the listener at flushEvents. That is why setting J
        // afterwards still shows up as Qlate.
        ls.queueEvent(1, new FloatCallback(0.5f, 0));
        ls.queueEvent(2, new IntCallback(3, 0, new z0_2("t")));
        ls.queueEvent(3, new IntPairCallback(6, 4));
        ls.queueEvent(4, new ProgressCallback(core));
        ls.queueEvent(5, new ConsumerMapper(7));
        core.J = "late";
        ls.flushEvents();
        assertEquals(List.of("B0.5", "H3", "N64", "Qlate", "K7", "I"), log);

        log.clear();
        // The second lambda receives the flags gathered by the flush, logged after the callbacks
        // as {9}. The -1 event id is not among them.
        var set = new legacyutil.LegacyListenerSet<>((x, f) -> log.add(f.flags));
        set.add(new legacyplayer.LegacyPlayer.Listener() {
            public void B(float v) { log.add("B" + v); }
            public void T(y5.i0_2 i, int n) { log.add(i.mediaId + n); }
        });
        // The listener "released" is removed before the flush and receives nothing.
        set.add("released");
        set.queueEvent(9, new FloatCallback(0.25f, 1));
        set.queueEvent(-1, new IntCallback(2, 1, new y5.i0_2("m")));
        set.remove("released");
        set.flushEvents();
        assertEquals(List.of("B0.25", "m2", Set.of(9)), log);

        var dispatcher = new c6.g_2.a_2(1, null);
        var c = new y5.LegacyAnalyticsCollector();
        dispatcher.listeners.add(c);
        // ConsumerMapper 4 reaches the collector with "acquired", the dispatcher index 1, a null
        // id and 4.
        new ConsumerMapper(4).accept(dispatcher);
        assertEquals(Arrays.asList("acquired", 1, null, 4), c.events.get(0));
        // Selector 1 yields a list of the two strings given to n2.h_2. Selector 2 casts its input
        // and fails on a String.
        assertTrue(new ConsumerMapper(0).apply((s1.b_2) () -> 0L) instanceof x1.c0);
        assertEquals(List.of("a", "b"), new ConsumerMapper(1).apply(new n2.h_2("a", "b")));
        assertThrows(ClassCastException.class, () -> new ConsumerMapper(2).apply(""));
    }

    @Test
    public void multiImagePick() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        var delegate = new imagepicker.ImagePickerDelegate(activity);
        // A direct executor makes result handling synchronous, so log is filled as soon as
        // onActivityResult returns.
        delegate.executor = Runnable::run;
        var file = new File(activity.getCacheDir(), "a");
        new FileOutputStream(file).close();
        // Four outcomes for request 2346: cancelled, OK with a null intent, OK with an empty
        // intent, and OK with a file URI. The first two give the same empty result, the empty
        // intent gives missing_valid_image_uri, and the file URI gives its path.
        for (Object[] c : new Object[][] {{0, new Intent()}, {-1, null}, {-1, new Intent()}, {-1, new Intent().setData(Uri.fromFile(file))}}) {
            delegate.pendingCallState = new imagepicker.ImagePickerDelegate.PendingCallState();
            delegate.pendingCallState.result = new imagepicker.PathsReply(new ArrayList<>(), log::add);
            delegate.onActivityResult(2346, (int) c[0], (Intent) c[1]);
        }
        assertEquals(List.of(List.of()), log.get(0));
        assertEquals(log.get(0), log.get(1));
        assertEquals("missing_valid_image_uri", ((List<?>) log.get(2)).get(0));
        assertTrue(log.get(3).toString().endsWith("/a]]"));
    }

    @Test
    public void webViewEvents() {
        var registrar = new webview.ProxyRegistrar(messenger);
        var api = new of.x1_2(registrar);
        var compat = new of.x1_2.a_2(api);
        var client = new of.x1_2.b_2(api);
        var view = new WebView(RuntimeEnvironment.getApplication());
        WebResourceRequest request = (WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {WebResourceRequest.class}, (o, m, a) -> null);
        var error = new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "down"; }
        };
        compat.onPageStarted(view, "u1", null);
        client.onPageFinished(view, "u2");
        compat.onReceivedHttpError(view, request, new WebResourceResponse(null, null, null));
        compat.onReceivedError(view, request, error);
        // The messages are posted to the main looper, so it is idled before the channels are read.
        ShadowLooper.idleMainLooper();
        // Selector 6 with a null request throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new WebViewErrorRunnable(client, view, null, null, 6).run());
        String p = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.";
        assertEquals(List.of(p + "onPageStarted", p + "onPageFinished", p + "onReceivedHttpError",
                p + "onReceivedRequestErrorCompat"), messenger.channels);
        // The fourth message is decoded with the registrar's codec. It carries the compat client,
        // the view, the request, and an error object with code -2 and description "down".
        var sent = (List<?>) registrar.a().decodeMessage(messenger.messages.get(3));
        assertEquals(List.of(compat, view, request), sent.subList(0, 3));
        var got = (m4.a_2) sent.get(3);
        assertEquals(List.of(-2, "down"), List.of(got.errorCode, got.description));
    }

    @Test
    public void firebaseInit() {
        var plugin = new firebasecore.FirebaseCorePlugin();
        plugin.r = RuntimeEnvironment.getApplication();
        var options = new CoreMessages.e_2();
        options.a = "key";
        options.b = "id";
        options.e = "auth";
        options.i = "UA";
        var done = new tasks.TaskCompletionSource<>();
        // Selector 4 initializes an app named "first" and completes done with that name and the
        // echoed option fields.
        new WebViewErrorRunnable(plugin, options, "first", done, 4).run();
        CoreMessages.f_2 result = (CoreMessages.f_2) done.task.getResult();
        assertEquals(List.of("first", "key", "id", "auth", "UA"), List.of(result.name, result.options.a,
                result.options.b, result.options.e, result.options.i));

        // A fresh completion source is used because a task completes only once. The empty API key
        // fails with "ApiKey must be set.".
        options.a = "";
        new WebViewErrorRunnable(plugin, options, "second", done = new tasks.TaskCompletionSource<>(), 4).run();
        assertEquals("ApiKey must be set.", done.task.getException().getMessage());
    }

    @Test
    public void transportScheduling() {
        var store = new s5.LocalStore();
        var registry = new o5.BackendRegistry();
        // Only the "cct" name has a backend factory.
        registry.backends.put("cct", n5.h_2::new);
        var scheduler = new s5.a_2(Runnable::run, registry, store);
        // The filter records each message and returns add's true result, so the record is still
        // logged.
        s5.a_2.f.setFilter(record -> log.add(record.getMessage()));
        var context = new n5.s_2("cct");
        var event = new n5.n_2("t", null);
        scheduler.schedule(context, event, new d0_2());
        // The unregistered "none" backend is logged and never stored, so the store holds only the
        // cct context.
        scheduler.schedule(new n5.s_2("none"), event, new d0_2());
        assertEquals(List.of(context), store.scheduled);
        assertEquals(List.of("Transport backend 'none' is not registered"), log);
    }

    @Test
    public void channelCalls() throws Exception {
        var plugin = new ee.e_2();
        // s is still null at this point and this call is dropped, so the first recorded message is
        // the later speak call.
        plugin.invokeMethod("dropped", 1);
        ShadowLooper.idleMainLooper();
        plugin.s = new ze.j_2(messenger, "plugin");
        plugin.invokeMethod("speak", "hi");
        ShadowLooper.idleMainLooper();
        // The channel payload is JSON with method and args fields.
        assertEquals("{\"method\":\"speak\",\"args\":\"hi\"}", new String(messenger.messages.get(0).array()));

        var pool = Executors.newScheduledThreadPool(1);
        // The scheduled Runnable's future resolves to null once it has run, within the 5-second
        // wait.
        assertNull(new eb.f_2(pool, pool).schedule(() -> log.add("ran"), 1, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS));

        var db = new ce.c_2();
        // SQLiteDatabase.create(null) opens an in-memory database.
        db.database = SQLiteDatabase.create(null);
        var result = new ze.j_2.d_2() {
            public void success(Object o) { log.add("ok"); }
            public void error(String c, String m, Object d) {}
            public void notImplemented() {}
        };
        // Selector 6 executes the sql argument on db and reports success, which is logged after
        // "ran".
        new CallbackRunnable(new s7.z_2("execute", Map.of("sql", "CREATE TABLE t(x)")), result, db, 6).run();
        assertEquals(List.of("ran", "ok"), log);
    }
}
