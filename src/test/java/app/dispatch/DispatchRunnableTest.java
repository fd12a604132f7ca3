/*
 * Exercises DispatchRunnable with many combinations of target, kind and argument, then checks the
 * side effects on the targets. Callbacks add their values to got, so the order of calls can be
 * asserted. Each run call builds a runnable and runs it on the test thread, so its effects are
 * visible on the next line. Robolectric supplies Android classes such as Uri, Pair, Intent and
 * SharedPreferences.
 */
package app.dispatch;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.*;
import android.net.Uri;
import android.util.Pair;
import app.dispatch3.*;
import app.mediaperiod.StreamMediaPeriod;
import com.google.firebase.messaging.FirebaseMessaging;
import googlemaps.MapMessages;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import tasks.TaskCompletionSource;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * JUnit makes a new test object for each test, so this list starts empty every time.
     */
    final List<Object> got = new ArrayList<>();

    static void run(Object target, int kind, Object argument) {
        new DispatchRunnable(target, kind, argument).run();
    }

    @Test
    public void fragmentPlayerAndMediaEvents() {
        j1.t0_2 controller = new j1.t0_2();
        j1.t0_2.b_2 op = new j1.t0_2.b_2();
        j1.f_2.g_2 effect = new j1.f_2.g_2(op);
        op.effects.add(effect);
        controller.b.add(op);
        // After kinds 1 and 2 the operation must be marked complete and be gone from the
        // controller's list.
        run(op, 1, effect);
        run(controller, 2, op);
        assertTrue(op.complete && controller.b.isEmpty());
        // A null effect for kind 1 must come out as a NullPointerException.
        assertThrows(NullPointerException.class, () -> run(op, 1, null));
        a1_2 message = new a1_2((type, payload) -> got.add(payload), 1, "m");
        run(new i0_2(), 3, message);
        // The listener's l_2 must come out wrapped in a RuntimeException and stay reachable as its
        // cause.
        Exception e = assertThrows(RuntimeException.class,
                () -> run(new i0_2(), 3, new a1_2((t, p) -> { throw new l_2("x", null); }, 1, null)));
        assertTrue(e.getCause() instanceof l_2);
        y0_2 sources = new y0_2();
        sources.h = new x1.c0();
        l2.v_2.b_2 periodId = new l2.v_2.b_2("p");
        // The Pair's int and id must reach each collector as the second and third entries of its
        // first event, after the tags n0 and a0.
        run(new y0_2.a_2(sources), 4, Pair.create(3, periodId));
        y5.r0_2 legacy = new y5.r0_2();
        legacy.h = new y5.LegacyAnalyticsCollector();
        a7.t_2.b_2 id = new a7.t_2.b_2("q");
        run(new y5.r0_2.a_2(legacy), 12, Pair.create(4, id));
        assertEquals(asList(asList("n0", 3, periodId), asList("a0", 4, id)), asList(sources.h.events.get(0), legacy.h.events.get(0)));
        Object stats = new decoder.DecoderStats(), legacyStats = new b6.d_2();
        run(new y1.j_2.a_2(got::add), 5, stats);
        run(new a6.j_2.a_2(got::add), 13, e);
        run(new c6.g_2.a_2(7, id), 14, (c6.g_2) (window, period) -> got.add(window));
        u7.l_2 video = new u7.l_2() {
            public void J(b6.d_2 counters) { got.add(counters); }
            public void l(Exception error) { got.add(error); }
        };
        run(new u7.l_2.a_2(video), 15, legacyStats);
        run(new u7.l_2.a_2(video), 16, e);
        // The values must appear in call order: the payload "m", the stats, the error, the window
        // 7 given to the c6 dispatcher, the legacy stats, then the error again.
        assertEquals(asList("m", stats, e, 7, legacyStats, e), got);
        player.PlayerCore core = new player.PlayerCore();
        Object size = new video.events.VideoSize(4, 3, 0, 1f);
        run(new video.events.VideoRendererEventListener.EventDispatcher(null, new player.PlayerCore.EventForwarder(core)), 11, size);
        // assertSame checks that the forwarder hands over the same VideoSize object rather than an
        // equal one.
        assertSame(size, core.videoSize);
    }

    @Test
    public void playlistSeekMapAndPlainCallbacks() {
        d2.b_2.b_3 playlist = new d2.b_2.b_3();
        playlist.z = true;
        run(playlist, 6, Uri.EMPTY);
        // Kind 6 must clear z and record the Uri among the loads.
        assertTrue(!playlist.z && playlist.loads.contains(Uri.EMPTY));
        l2.e0 source = new l2.e0();
        StreamMediaPeriod period = new StreamMediaPeriod(got::add);
        period.x = source;
        u2.d0_2 unknownLength = new u2.d0_2() {
            public long f() { return -9223372036854775807L; }
            public boolean d() { return true; }
        };
        run(period, 8, unknownLength);
        // With no J value and no known length, the period must set N and U to 7 and leave the
        // source not seekable.
        assertTrue(period.N && period.U == 7 && !source.seekable);
        period.J = "icy";
        period.lengthKnown = true;
        run(period, 8, unknownLength);
        // Once J is set and the length is known, the same map must leave R as a b_2, U at 1, and
        // the source seekable and not live.
        assertTrue(period.R instanceof u2.d0_2.b_2 && period.U == 1 && source.seekable && !source.live);
        run(new s2.a_2.g_2(null), 10, (s2.p_2) () -> got.add("p"));
        run((ib.c_2.a_2) got::add, 17, "e");
        run(new ce.c_2(), 19, (q.e_2) () -> got.add("q"));
        ce.f_2[] worker = {null};
        // The one-element array lets the lambda refer to the worker while it is still being built;
        // it adds the worker's f field.
        worker[0] = new ce.f_2(() -> got.add(worker[0].f));
        ce.e_2 entry = new ce.e_2(() -> got.add("w"));
        run(worker[0], 20, entry);
        // The last value shows that after kind 20 the worker's f is the entry it was given.
        assertEquals(asList("p", "e", "q", "w", entry), got);
    }

    @Test
    public void firebaseJobs() {
        Context context = RuntimeEnvironment.getApplication();
        wa.e_2 app = new wa.e_2("a");
        app.options = new wa.h_2("1:42:android:x", "k", null, null, null, null, "p");
        FirebaseMessaging messaging = new FirebaseMessaging(context, app);
        kc.p_2 rpc = messaging.e;
        SharedPreferences prefs = FirebaseMessaging.e(context).a;
        // A stored token under this key lets the test see whether kind 18 deleted it.
        prefs.edit().putString("a|T|42|*", "token").commit();
        rpc.failure = new Exception();
        TaskCompletionSource<Void> task = new TaskCompletionSource<>();
        run(messaging, 18, task);
        // While the RPC fails, kind 18 must fail the task and keep the token.
        assertTrue(task.task.getException() != null && prefs.contains("a|T|42|*"));
        rpc.failure = null;
        run(messaging, 18, task = new TaskCompletionSource<>());
        // Once the RPC succeeds, the task succeeds and the token is removed.
        assertTrue(task.task.isSuccessful() && !prefs.contains("a|T|42|*"));
        // Index 1 is the second request, since the failed first one is at index 0; it must carry
        // delete "1" and go to sender "42".
        assertEquals(asList("1", "42"), asList(rpc.requests.get(1).getString("delete"), rpc.senders.get(1)));
        ef.i plugin = new ef.i();
        plugin.cleanups.add(() -> { throw new IllegalStateException(); });
        run(plugin, 21, task = new TaskCompletionSource<>());
        // A cleanup that throws must fail the task with that same exception.
        assertTrue(task.task.getException() instanceof IllegalStateException);
        CountDownLatch latch = new CountDownLatch(1);
        run(new Intent(), 22, latch);
        // Kind 22 must count the latch down once.
        assertEquals(0, latch.getCount());
    }

    @Test
    public void tileRequestWakesTheWorker() {
        messaging.RecordingMessenger dart = new messaging.RecordingMessenger();
        MapMessages.CallbackCodec codec = MapMessages.CallbackCodec.INSTANCE;
        hf.c1_2 tiles = new hf.c1_2(new MapMessages.CallbackApi(dart, "7"), "o1");
        // Sets the recorded messenger's reply ahead of time, so the request gets a one-tile answer
        // at once.
        dart.answer = codec.encodeMessage(asList(new MapMessages.TileData(1L, 1L, new byte[]{9})));
        hf.c1_2.a_2 worker = new hf.c1_2.a_2(tiles, 1, 2, 3);
        run(worker, 0, new MapMessages.r0_2(1L, 2L));
        assertTrue(dart.channels.get(0).endsWith("getTileOverlayTile.7"));
        List<?> sent = (List<?>) codec.decodeMessage(dart.messages.get(0));
        // The request must carry the overlay id o1, the argument's y value 2, and the worker's
        // last constructor value 3.
        assertEquals(asList("o1", 2L, 3L), asList(sent.get(0), ((MapMessages.r0_2) sent.get(1)).y, sent.get(2)));
        // The worker must keep the bytes of the tile that the reply decoded.
        assertArrayEquals(new byte[]{9}, ((MapMessages.TileData) worker.tile).data);
    }
}
