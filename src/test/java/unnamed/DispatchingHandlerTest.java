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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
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
import fcmserver.TopicServer;
import firebasecore.FirebaseCorePlugin;
import firebasemessaging.MessagingPlugin;
import imagepicker.*;
import jsonencoding.JsonDataEncoder;
import legacymetadata.Metadata;
import legacyplayer.*;
import messaging.RecordingMessenger;
import pathprovider.PathProviderPlugin;
import player.*;
import tasks.ResultTask;
import urllauncher.*;
import webview.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchingHandlerTest {
    private final BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private List<?> call(int kind, Object target, Object... args) throws Exception {
        new DispatchingHandler(kind, target).handleMessage(new ArrayList<>(Arrays.asList(args)), replies::add);
        return (List<?>) replies.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void uploadsGzipJsonAndMapsEachStatus() throws Exception {
        Map<String, String> seen = new HashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            seen.put("body", new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
            seen.put("key", exchange.getRequestHeaders().getFirst("X-Goog-Api-Key"));
            seen.put("encoding", exchange.getRequestHeaders().getFirst("Content-Encoding"));
            if (path.equals("/moved")) {
                exchange.getResponseHeaders().add("Location", "http://example.test/next");
            }
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            exchange.sendResponseHeaders(path.equals("/ok") ? 200 : path.equals("/moved") ? 302 : 503, 0);
            try (OutputStream out = new GZIPOutputStream(exchange.getResponseBody())) {
                out.write("{\"nextRequestWaitMillis\":\"7000\"}".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        TransportBackend backend = new TransportBackend(5000, new JsonDataEncoder(new JsonDataEncoder.Config(true)));
        DispatchingHandler upload = new DispatchingHandler(5, backend);
        try {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("logSource", "app");
            body.put("events", List.of(1, 2));
            body.put("skipped", null);
            TransportBackend.HttpResponse ok = (TransportBackend.HttpResponse) upload.apply(
                    new TransportBackend.HttpRequest(new URL(base + "/ok"), body, "k1"));
            assertEquals(200, ok.code);
            assertEquals(7000, ok.nextRequestWaitMillis);
            assertEquals("{\"logSource\":\"app\",\"events\":[1,2]}", seen.get("body"));
            assertEquals("k1", seen.get("key"));
            assertEquals("gzip", seen.get("encoding"));

            TransportBackend.HttpResponse moved = (TransportBackend.HttpResponse) upload.apply(
                    new TransportBackend.HttpRequest(new URL(base + "/moved"), body, null));
            assertEquals(302, moved.code);
            assertEquals("http://example.test/next", moved.redirectUrl.toString());
            assertNull(seen.get("key"));
            TransportBackend.HttpResponse other = (TransportBackend.HttpResponse) upload.apply(
                    new TransportBackend.HttpRequest(new URL(base + "/busy"), body, null));
            assertEquals(503, other.code);
            assertNull(other.redirectUrl);
            // No encoder for a plain Object: encoding fails before anything is sent.
            assertEquals(400, ((TransportBackend.HttpResponse) upload.apply(
                    new TransportBackend.HttpRequest(new URL(base + "/ok"), new Object(), null))).code);
        } finally {
            server.stop(0);
        }
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(500, ((TransportBackend.HttpResponse) upload.apply(new TransportBackend.HttpRequest(
                new URL("http://127.0.0.1:" + closedPort + "/"), Map.of(), null))).code);
    }

    @Test
    public void recordsDroppedEventsFromCursor() {
        EventStore store = new EventStore();
        MatrixCursor cursor = new MatrixCursor(new String[] {"count", "source"});
        cursor.addRow(new Object[] {3, "maps"});
        cursor.addRow(new Object[] {2, "maps"});
        new DispatchingHandler(0, store).apply(cursor);
        assertEquals(Long.valueOf(5), store.droppedCounts.get("maps").get(LogEventDropped.Reason.MAX_RETRIES_REACHED));
    }

    @Test
    public void resizesReadyPathWhenImageOptionsPending() throws Exception {
        ImagePickerDelegate delegate = new ImagePickerDelegate(activity);
        File original = new File(activity.getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(original)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImagePickerMessages.ImageSelectionOptions options = new ImagePickerMessages.ImageSelectionOptions();
        options.maxWidth = 10.0;
        delegate.setPendingMethodCallAndResult(options, null, new PathsReply(new ArrayList<>(), replies::add));
        new DispatchingHandler(0, delegate).resolvePath(original.getPath());
        String resized = (String) ((List<?>) ((List<?>) replies.poll()).get(0)).get(0);
        assertEquals(new File(activity.getCacheDir(), "scaled_photo.png").getPath(), resized);
        assertFalse(original.exists());
    }

    @Test
    public void picksVideoFromGalleryOrCamera() throws Exception {
        ImagePickerPlugin plugin = new ImagePickerPlugin();
        ImagePickerMessages.SourceSpecification gallery = new ImagePickerMessages.SourceSpecification();
        gallery.type = ImagePickerMessages.SourceType.GALLERY;
        ImagePickerMessages.GeneralOptions options = new ImagePickerMessages.GeneralOptions();
        options.usePhotoPicker = true;
        assertEquals("no_activity", call(21, plugin, gallery, null, options).get(0));

        plugin.setActivity(activity);
        new DispatchingHandler(21, plugin).handleMessage(new ArrayList<>(Arrays.asList(gallery, null, options)), replies::add);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("video/*", picker.intent.getType());
        assertEquals(2352, picker.requestCode);
        assertEquals("already_active", call(21, plugin, gallery, null, options).get(0));

        plugin.setActivity(activity);
        ImagePickerMessages.SourceSpecification camera = new ImagePickerMessages.SourceSpecification();
        camera.type = ImagePickerMessages.SourceType.CAMERA;
        camera.camera = ImagePickerMessages.SourceCamera.FRONT;
        new DispatchingHandler(21, plugin).handleMessage(new ArrayList<>(Arrays.asList(camera, null, options)), replies::add);
        assertEquals(2355, Shadows.shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(2, plugin.getImagePickerDelegate().cameraDevice);

        options.allowMultiple = true;
        assertTrue(String.valueOf(call(21, plugin, camera, null, options).get(0)).contains("Multi-video"));
    }

    @Test
    public void forwardsPlayerEventsToListener() {
        List<Object> events = new ArrayList<>();
        class Recorder implements Player.Listener, LegacyPlayer.Listener {
            public void onMediaDetailsChanged(MediaDetails details) { events.add(details); }
            public void onTracksChanged(Object tracks) { events.add(tracks); }
            public void onMetadata(Metadata metadata) { events.add(metadata); }
        }
        MediaDetails details = new MediaDetails();
        Metadata metadata = new Metadata();
        new DispatchingHandler(2, details).invoke(new Recorder());
        new DispatchingHandler(9, new PlaybackInfo(new PlaybackInfo.TrackResult("tracks"))).invoke(new Recorder());
        new DispatchingHandler(1, metadata).invoke(new Recorder());
        assertEquals(List.of(details, "tracks", metadata), events);
    }

    @Test
    public void completesWakefulIntentAndAnswersFirebaseCoreCalls() throws Exception {
        Intent intent = new Intent();
        WakefulIntents.startWakeful(activity, intent);
        new DispatchingHandler(12, intent).handleMessage(app.pending.TaskUtil.completed(null));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        wa.e_2 app = new wa.e_2("core-test");
        assertEquals(Collections.singletonList(null), call(16, null, "core-test", true));
        assertTrue(app.automaticResourceManagementEnabled);
        assertEquals("IllegalStateException", call(16, null, "missing", true).get(1));
        assertTrue(((List<?>) call(17, new FirebaseCorePlugin()).get(0)).contains("core-test"));
    }

    @Test
    public void answersHostCalls() throws Exception {
        ScreenWakeToggle toggle = new ScreenWakeToggle();
        assertEquals("IllegalStateException", call(0, toggle, new ToggleMessage(true)).get(1));
        toggle.activity = activity;
        assertEquals(Collections.singletonList(null), call(0, toggle, new ToggleMessage(true)));
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertTrue(((String) call(22, new platforminfo.PlatformInfoPlugin()).get(0)).startsWith("Android"));
        assertEquals(activity.getCacheDir().getPath(), call(23, new PathProviderPlugin(activity)).get(0));

        UrlLauncher launcher = new UrlLauncher();
        launcher.c = activity;
        assertEquals(true, call(24, launcher, "https://example.test", false,
                new UrlMessages.WebViewOptions(true, false, Map.of("A", "b")), new UrlMessages.BrowserOptions(true)).get(0));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.test", started.getStringExtra("url"));

        ProxyRegistrar registrar = new ProxyRegistrar(new RecordingMessenger());
        registrar.hostObject = "host";
        call(26, new CookieManagerProxy(registrar), 1L);
        call(28, new HostObjectProxy(registrar), 2L);
        JavaScriptChannelProxy channels = new JavaScriptChannelProxy(registrar);
        call(29, channels, 3L, "Bridge");
        assertSame(CookieManager.getInstance(), registrar.instanceManager.getInstance(1L));
        assertEquals("host", registrar.instanceManager.getInstance(2L));
        assertEquals("Bridge", ((JavaScriptChannel) registrar.instanceManager.getInstance(3L)).channelName);
        boolean[] hidden = {false};
        call(27, null, (android.webkit.WebChromeClient.CustomViewCallback) () -> hidden[0] = true);
        assertTrue(hidden[0]);
    }

    @Test
    public void observesFcmAndSubscribesToTopics() throws Exception {
        List<Object> seen = new ArrayList<>();
        new DispatchingHandler(4, (kotlin.jvm.functions.Function1<Object, Object>) seen::add).onChanged("v");
        assertEquals(List.of("v"), seen);

        RecordingMessenger messenger = new RecordingMessenger();
        new DispatchingHandler(0, new MessagingPlugin(new ze.j_2(messenger, "fcm")))
                .onChanged(new PushMessage("m1", "sender", Map.of("k", "v")));
        JSONObject sent = new JSONObject(StandardCharsets.UTF_8.decode(messenger.messages.get(0)).toString());
        assertEquals("Messaging#onMessage", sent.getString("method"));
        assertEquals("v", sent.getJSONObject("args").getJSONObject("data").getString("k"));

        TopicServer server = new TopicServer();
        TopicsSubscriber subscriber = new TopicsSubscriber(server, Runnable::run);
        ResultTask<Object> task = new DispatchingHandler(0, "news").fetchToken(subscriber);
        assertTrue(task.isSuccessful());
        assertEquals(List.of("S news"), server.requests);
        assertTrue(subscriber.store.queue.isEmpty());

        EventStore store = new EventStore();
        assertEquals(42, (int) store.runCriticalSection(new DispatchingHandler(0, (eventstore.StoreJob) () -> 42)));
    }
}
