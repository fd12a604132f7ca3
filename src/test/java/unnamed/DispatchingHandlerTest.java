/*
 * Exercises DispatchingHandler, which picks its behavior from an integer kind and a target object
 * given to its constructor, across HTTP upload, event storage, image picking, player listeners,
 * Firebase calls and host platform calls. Message-style kinds go through handleMessage with a list
 * of arguments and a reply callback that feeds a shared queue. Other kinds are reached through
 * apply, invoke, onChanged or resolvePath. Each test checks the reply list, the target's state
 * afterwards, or what Robolectric's shadows recorded.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.view.WindowManager;
import android.webkit.CookieManager;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.*;

import cct.TransportBackend;
import eventdata.LogEventDropped;
import eventstore.EventStore;
import fcm.*;
import firebasecore.FirebaseCorePlugin;
import firebasemessaging.MessagingPlugin;
import imagepicker.*;
import imagepicker.ImagePickerMessages.*;
import jsonencoding.JsonDataEncoder;
import legacymetadata.Metadata;
import legacyplayer.*;
import messaging.RecordingMessenger;
import pathprovider.PathProviderPlugin;
import player.*;
import urllauncher.*;
import webview.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchingHandlerTest {
    /**
     * JUnit builds a fresh instance for each test, so the queue and the activity start empty every
     * time. A reply that send leaves in the queue would be taken by the next call, so the order of
     * send and call within a test matters.
     */
    private final BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
    /**
     * Robolectric runs the activity through its lifecycle. It hosts the picker launches, and its
     * window flags and cache directory are checked in the tests.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Waits up to five seconds for one reply. If none arrives, poll returns null, so the caller's
     * get(0) throws instead of the test hanging.
     */
    private List<?> call(int kind, Object target, Object... args) throws Exception {
        send(kind, target, args);
        return (List<?>) replies.poll(5, TimeUnit.SECONDS);
    }

    /**
     * The varargs are copied into an ArrayList, so the handler gets a resizable list rather than
     * the fixed-size view from Arrays.asList. Nothing here waits for a reply.
     */
    private void send(int kind, Object target, Object... args) {
        new DispatchingHandler(kind, target).handleMessage(new ArrayList<>(Arrays.asList(args)), replies::add);
    }

    @Test
    public void uploadsGzipJsonAndMapsEachStatus() throws Exception {
        // The server thread rewrites this map on every request, so each assertion sees only the
        // latest request. A missing header is stored as null, replacing the earlier k1.
        Map<String, String> seen = new HashMap<>();
        // Port 0 lets the system choose a free loopback port, which getAddress reads back to build
        // the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body is un-gzipped here, so the assertion on it only passes if the client
            // compressed the JSON.
            seen.put("body", new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
            seen.put("key", exchange.getRequestHeaders().getFirst("X-Goog-Api-Key"));
            if (path.equals("/moved")) {
                exchange.getResponseHeaders().add("Location", "http://example.test/next");
            }
            // Every response is gzip-encoded and carries nextRequestWaitMillis as a string, which
            // the client has to decompress and parse into the number 7000.
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            // The path alone picks the status: /ok gives 200, /moved gives 302, and anything else,
            // such as /busy, gives 503.
            exchange.sendResponseHeaders(path.equals("/ok") ? 200 : path.equals("/moved") ? 302 : 503, 0);
            try (OutputStream out = new GZIPOutputStream(exchange.getResponseBody())) {
                out.write("{\"nextRequestWaitMillis\":\"7000\"}".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("logSource", "app");
            body.put("events", List.of(1, 2));
            body.put("skipped", null);
            TransportBackend.HttpResponse ok = post(base + "/ok", body, "k1");
            assertEquals(200, ok.code);
            assertEquals(7000, ok.nextRequestWaitMillis);
            // The null-valued skipped entry is left out of the sent JSON, and the LinkedHashMap's
            // insertion order is kept.
            assertEquals("{\"logSource\":\"app\",\"events\":[1,2]}", seen.get("body"));
            assertEquals("k1", seen.get("key"));
            TransportBackend.HttpResponse moved = post(base + "/moved", body, null);
            assertEquals(302, moved.code);
            assertEquals("http://example.test/next", moved.redirectUrl.toString());
            assertNull(seen.get("key"));
            assertEquals(503, post(base + "/busy", body, null).code);
            // A plain Object body is reported as 400, even though the server would answer /ok with
            // 200.
            assertEquals(400, post(base + "/ok", new Object(), null).code);
        } finally {
            server.stop(0);
        }
        // The server is gone: the connection is refused.
        assertEquals(500, post(base + "/ok", Map.of(), null).code);
    }

    /**
     * Builds a fresh backend for each request, with 5000 and a JsonDataEncoder. Kind 5 makes apply
     * send the request and return its HttpResponse.
     */
    private static TransportBackend.HttpResponse post(String url, Object body, String key) throws Exception {
        TransportBackend backend = new TransportBackend(5000, new JsonDataEncoder(new JsonDataEncoder.Config(true)));
        return (TransportBackend.HttpResponse) new DispatchingHandler(5, backend)
                .apply(new TransportBackend.HttpRequest(new URL(url), body, key));
    }

    @Test
    public void recordsDroppedEventsFromCursor() {
        EventStore store = new EventStore();
        MatrixCursor cursor = new MatrixCursor(new String[] {"count", "source"});
        cursor.addRow(new Object[] {3, "maps"});
        cursor.addRow(new Object[] {2, "maps"});
        // Kind 0 with an EventStore reads each cursor row as a count plus a log source and adds it
        // to the dropped totals. The rows 3 and 2 for maps give 5 under MAX_RETRIES_REACHED.
        new DispatchingHandler(0, store).apply(cursor);
        assertEquals(Long.valueOf(5), store.droppedCounts.get("maps").get(LogEventDropped.Reason.MAX_RETRIES_REACHED));
    }

    @Test
    public void resizesReadyPathWhenImageOptionsPending() throws Exception {
        ImagePickerDelegate delegate = new ImagePickerDelegate(activity);
        File original = new File(activity.getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(original)) {
            // A real 40 by 20 PNG on disk, wider than the maxWidth of 10 set below, so resolving
            // its path must produce a scaled copy.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageSelectionOptions options = new ImageSelectionOptions();
        options.maxWidth = 10.0;
        // With these options pending, resolvePath scales the image before answering, and
        // PathsReply passes the path list on to the reply queue.
        delegate.setPendingMethodCallAndResult(options, null, new PathsReply(new ArrayList<>(), replies::add));
        new DispatchingHandler(0, delegate).resolvePath(original.getPath());
        // The answer is one list holding the path of scaled_photo.png in the same cache directory,
        // and the unscaled original has been deleted.
        assertEquals(List.of(List.of(new File(activity.getCacheDir(), "scaled_photo.png").getPath())), replies.poll());
        assertFalse(original.exists());
    }

    @Test
    public void picksVideoFromGalleryOrCamera() throws Exception {
        ImagePickerPlugin plugin = new ImagePickerPlugin();
        SourceSpecification gallery = new SourceSpecification();
        gallery.type = SourceType.GALLERY;
        GeneralOptions options = new GeneralOptions();
        options.usePhotoPicker = true;
        // Without an activity, the reply's first element is no_activity.
        assertEquals("no_activity", call(21, plugin, gallery, null, options).get(0));

        plugin.setActivity(activity);
        send(21, plugin, gallery, null, options);
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("video/*", picker.intent.getType());
        assertEquals(2352, picker.requestCode);
        // While that pick is outstanding, a second one is answered with already_active.
        assertEquals("already_active", call(21, plugin, gallery, null, options).get(0));

        plugin.setActivity(activity);
        SourceSpecification camera = new SourceSpecification();
        camera.type = SourceType.CAMERA;
        camera.camera = SourceCamera.FRONT;
        // With a front camera source, the plugin requests a permission with request code 2355, and
        // its delegate records cameraDevice 2.
        send(21, plugin, camera, null, options);
        assertEquals(2355, Shadows.shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(2, plugin.getImagePickerDelegate().cameraDevice);

        options.allowMultiple = true;
        // Once allowMultiple is set, a camera pick is answered with a message that mentions
        // Multi-video.
        assertTrue(String.valueOf(call(21, plugin, camera, null, options).get(0)).contains("Multi-video"));
    }

    @Test
    public void forwardsPlayerEventsToListener() {
        List<Object> events = new ArrayList<>();
        // One local class implements both listener interfaces, so all three kinds below can be
        // checked against the same event list.
        class Recorder implements Player.Listener, LegacyPlayer.Listener {
            public void onMediaDetailsChanged(MediaDetails details) { events.add(details); }
            public void onTracksChanged(Object tracks) { events.add(tracks); }
            public void onMetadata(Metadata metadata) { events.add(metadata); }
            public void B(float volume) {} // both listener types declare B
        }
        MediaDetails details = new MediaDetails();
        Metadata metadata = new Metadata();
        Recorder recorder = new Recorder();
        // Kind 2 passes the MediaDetails to onMediaDetailsChanged. Kind 9 unwraps the
        // PlaybackInfo's TrackResult and passes its payload to onTracksChanged. Kind 1 passes the
        // Metadata to onMetadata. The list keeps the call order.
        new DispatchingHandler(2, details).invoke(recorder);
        new DispatchingHandler(9, new PlaybackInfo(new PlaybackInfo.TrackResult("tracks"))).invoke(recorder);
        new DispatchingHandler(1, metadata).invoke(recorder);
        assertEquals(List.of(details, "tracks", metadata), events);
    }

    @Test
    public void completesWakefulIntentAndAnswersFirebaseCoreCalls() throws Exception {
        Intent intent = new Intent();
        // Starting the intent wakefully takes a wake lock. Kind 12 with the same intent, given a
        // completed task, must release it, which the shadow power manager confirms.
        WakefulIntents.startWakeful(activity, intent);
        new DispatchingHandler(12, intent).handleMessage(app.pending.TaskUtil.completed(null));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        wa.e_2 app = new wa.e_2("core-test");
        // Kind 16 with no target answers a one-element list holding null for a known name and sets
        // the flag checked next. An unknown name gives a reply whose second element is
        // IllegalStateException.
        assertEquals(Collections.singletonList(null), call(16, null, "core-test", true));
        assertTrue(app.automaticResourceManagementEnabled);
        assertEquals("IllegalStateException", call(16, null, "missing", true).get(1));
        // Kind 17 answers with a list whose first element contains the name core-test created
        // above.
        assertTrue(((List<?>) call(17, new FirebaseCorePlugin()).get(0)).contains("core-test"));
    }

    @Test
    public void answersHostCalls() throws Exception {
        ScreenWakeToggle toggle = new ScreenWakeToggle();
        toggle.activity = activity;
        // Kind 0 with the toggle sets FLAG_KEEP_SCREEN_ON on the activity's window and answers a
        // list holding null.
        assertEquals(Collections.singletonList(null), call(0, toggle, new ToggleMessage(true)));
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Kinds 22 and 23 take no arguments. They answer a string starting with Android, and the
        // activity's cache directory path.
        assertTrue(((String) call(22, new platforminfo.PlatformInfoPlugin()).get(0)).startsWith("Android"));
        assertEquals(activity.getCacheDir().getPath(), call(23, new PathProviderPlugin(activity)).get(0));

        UrlLauncher launcher = new UrlLauncher();
        launcher.c = activity;
        // Kind 24 with web-view options and a header map opens WebViewActivity, as the component
        // of the next started activity shows, and answers true.
        assertEquals(true, call(24, launcher, "https://example.test", false,
                new UrlMessages.WebViewOptions(true, false, Map.of("A", "b")), new UrlMessages.BrowserOptions(true)).get(0));
        assertEquals(WebViewActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ProxyRegistrar registrar = new ProxyRegistrar(new RecordingMessenger());
        registrar.hostObject = "host";
        // Kinds 26, 28 and 29 each register an object in the shared instance manager under the
        // given id: the CookieManager singleton, the registrar's host object, and a
        // JavaScriptChannel named Bridge.
        send(26, new CookieManagerProxy(registrar), 1L);
        send(28, new HostObjectProxy(registrar), 2L);
        send(29, new JavaScriptChannelProxy(registrar), 3L, "Bridge");
        assertSame(CookieManager.getInstance(), registrar.instanceManager.getInstance(1L));
        assertEquals("host", registrar.instanceManager.getInstance(2L));
        assertEquals("Bridge", ((JavaScriptChannel) registrar.instanceManager.getInstance(3L)).channelName);
        boolean[] hidden = {false};
        // Kind 27 needs no target. It calls onCustomViewHidden on the callback it is passed, and
        // the lambda records that call.
        send(27, null, (android.webkit.WebChromeClient.CustomViewCallback) () -> hidden[0] = true);
        assertTrue(hidden[0]);
    }

    @Test
    public void observesFcm() throws Exception {
        List<Object> seen = new ArrayList<>();
        // Kind 4 passes the value given to onChanged to the wrapped Kotlin function.
        new DispatchingHandler(4, (kotlin.jvm.functions.Function1<Object, Object>) seen::add).onChanged("v");
        assertEquals(List.of("v"), seen);

        RecordingMessenger messenger = new RecordingMessenger();
        // A push message given to onChanged is sent over the messenger as UTF-8 JSON that names
        // the method Messaging#onMessage and puts the message data under args.data.
        new DispatchingHandler(0, new MessagingPlugin(new ze.j_2(messenger, "fcm")))
                .onChanged(new PushMessage("m1", "sender", Map.of("k", "v")));
        JSONObject sent = new JSONObject(StandardCharsets.UTF_8.decode(messenger.messages.get(0)).toString());
        assertEquals("Messaging#onMessage", sent.getString("method"));
        assertEquals("v", sent.getJSONObject("args").getJSONObject("data").get("k"));

        EventStore store = new EventStore();
        // runCriticalSection runs the job through the handler and returns the job's result
        // unchanged.
        assertEquals(42, (int) store.runCriticalSection(new DispatchingHandler(0, (eventstore.StoreJob) () -> 42)));
    }
}
