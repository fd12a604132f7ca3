/*
 * Exercises PluginHandler, which wraps a target object with an integer kind and exposes several
 * entry points: handleMessage with a reply callback, reply, invoke, accept, content insertion
 * through b, status handling through l, and onChanged. call() runs one handleMessage round and
 * waits for the reply list, so kinds 17 to 27 choose which plugin API receives the given
 * arguments. Other tests register every plugin through GeneratedPluginRegistrant on a
 * RecordingMessenger. They send encoded messages as Dart would and decode the replies with the
 * table codec.
 */
package app.plugins;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.*;
import android.net.Uri;
import android.os.*;
import android.provider.MediaStore;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import imagepicker.*;
import imagepicker.ImagePickerMessages.*;

@RunWith(RobolectricTestRunner.class)
public class PluginHandlerTest {
    final android.app.Application ctx = RuntimeEnvironment.getApplication();
    final List<Object> seen = new ArrayList<>();
    static final String KEY = "androidx.core.view.extra.INPUT_CONTENT_INFO";

    /**
     * The arguments go in as a mutable ArrayList, and poll yields null if no reply arrives within
     * 5 seconds.
     */
    List<?> call(int kind, Object target, Object... args) throws Exception {
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        new PluginHandler(kind, target).handleMessage(new ArrayList<>(Arrays.asList(args)), replies::add);
        return (List<?>) replies.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void keyEventReply() throws Exception {
        var handler = new PluginHandler(0, new unnamed.DispatchingHandler(0, (ne.w_2.b_2.a_2) seen::add));
        // Only a JSON object with handled true maps to true; null and an object without the key
        // both give false. Together these three replies produce exactly one KeyEventChannel log
        // line.
        handler.reply(new JSONObject("{\"handled\":true}"));
        handler.reply(null);
        handler.reply(new JSONObject());
        assertEquals(List.of(true, false, false), seen);
        assertEquals(1, ShadowLog.getLogsForTag("KeyEventChannel").size());
    }

    @Test
    public void registrantAnswersDart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        var dart = new messaging.RecordingMessenger();
        io.flutter.plugins.GeneratedPluginRegistrant.registerWith(dart, new embedding.ActivityBinding(activity));
        // 35 channel handlers are registered in total.
        assertEquals(35, dart.handlers.size());
        var codec = messaging.TableCodec.INSTANCE;
        // launchUrl takes a URL and a header map; the reply [true] and the started activity both
        // carry that URL.
        dart.sendFromDart("dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.launchUrl",
                codec.encodeMessage(new ArrayList<>(List.of("https://a.b", Map.of()))), reply -> seen.add(codec.decodeMessage(reply)));
        assertEquals(List.of(List.of(true)), seen);
        assertEquals("https://a.b", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void firebaseFromDart() throws Exception {
        // Deletes any existing apps so that [DEFAULT] does not exist yet.
        wa.e_2.getApps().forEach(wa.e_2::delete);
        var dart = new messaging.RecordingMessenger();
        io.flutter.plugins.GeneratedPluginRegistrant.registerWith(dart, new embedding.ActivityBinding(Robolectric.buildActivity(Activity.class).setup().get()));
        var replies = new StringBuilder();
        // Builds the channel JSON from "name:arg". For example, "subscribeToTopic:a" becomes
        // method Messaging#subscribeToTopic with args "a", and "getToken:" gets empty args.
        java.util.function.Consumer<String> fcm = call -> dart.sendFromDart("plugins.flutter.io/firebase_messaging",
                UTF_8.encode("{\"method\":\"Messaging#" + call.replace(":", "\",\"args\":\"") + "\"}"), r -> replies.append(UTF_8.decode(r)));
        // This getToken runs before initializeApp, so its reply is the error envelope naming the
        // missing [DEFAULT] app, which opens replies.
        fcm.accept("getToken:");
        var options = new firebasecore.CoreMessages.e_2();
        options.a = "key";
        options.b = "1:42:android:x";
        var codec = messaging.TableCodec.INSTANCE;
        String api = "dev.flutter.pigeon.firebase_core_platform_interface.Firebase";
        BlockingQueue<Object> pigeon = new LinkedBlockingQueue<>();
        // initializeApp replies with the created app, echoing the name and app id.
        dart.sendFromDart(api + "CoreHostApi.initializeApp", codec.encodeMessage(new ArrayList<>(List.of("[DEFAULT]", options))), r -> pigeon.add(codec.decodeMessage(r)));
        var init = (firebasecore.CoreMessages.f_2) ((List<?>) pigeon.poll(5, TimeUnit.SECONDS)).get(0);
        assertEquals(List.of("[DEFAULT]", "1:42:android:x"), List.of(init.name, init.options.b));
        dart.sendFromDart(api + "AppHostApi.setAutomaticDataCollectionEnabled", codec.encodeMessage(new ArrayList<>(List.of("[DEFAULT]", false))), r -> pigeon.add(codec.decodeMessage(r)));
        assertEquals(Collections.singletonList(null), pigeon.poll(5, TimeUnit.SECONDS));
        // After initialization, getToken returns a token and the topic and deleteToken calls
        // answer null. All four replies are appended after the first error.
        for (String call : "getToken: subscribeToTopic:a unsubscribeFromTopic:b deleteToken:".split(" ")) {
            fcm.accept(call);
        }
        // The token sent to Dart is read from the first outgoing message. The getToken reply is
        // expected to be "42:" followed by that token from index 3 on.
        String token = new JSONObject(UTF_8.decode(dart.messages.get(0)).toString()).getString("args");
        assertEquals("[\"firebase_messaging\",\"FirebaseApp with name [DEFAULT] doesn't exist.\",null][\"42:" + token.substring(3) + "\"][null][null][null]",
                "" + replies);
        // Subscribe and unsubscribe reach the topics server as "S a" and "U b".
        assertEquals(List.of("S a", "U b"), com.google.firebase.messaging.FirebaseMessaging.d().topicsSubscriber.getResult().server.requests);
        // Three RECEIVE broadcasts are sent, the last without a message id. Afterwards,
        // dart.messages holds the token at index 0 and onMessage for ids 1 and 2, so the broadcast
        // without an id adds nothing.
        for (String id : List.of("1", "2", "")) {
            var intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
            ctx.sendBroadcast(id.isEmpty() ? intent : intent.putExtra("google.message_id", id).putExtra("from", "s" + id).putExtra("k", "v" + id));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, dart.messages.size());
        assertEquals("{\"method\":\"Messaging#onMessage\",\"args\":{\"data\":{\"k\":\"v2\"},\"messageId\":\"2\",\"from\":\"s2\"}}", "" + UTF_8.decode(dart.messages.get(2)));
    }

    @Test
    public void imeContent() {
        View view = new View(ctx);
        // add returns true, so the listener returns null and leaves no content unconsumed.
        view.setOnReceiveContentListener(new String[] {"image/*"}, (v, payload) -> seen.add(payload) ? null : payload);
        Uri uri = Uri.parse("content://a/b.png"), link = Uri.parse("https://a/b");
        InputContentInfo info = new InputContentInfo(uri, new ClipDescription("d", new String[] {"image/png"}), link);
        Bundle opts = new Bundle();
        // With a matching listener, b with flag 1 inserts the content. The clip holds one URI, the
        // source is 2, the link and the InputContentInfo under KEY are set, and opts stays empty.
        assertTrue(new PluginHandler(0, view).b(new j_2(new j_2.Impl(info)), 1, opts));
        ContentInfo c = (ContentInfo) seen.get(0);
        assertEquals(List.<Object>of(uri, 1, 2, link, info, true), Arrays.asList(c.getClip().getItemAt(0).getUri(),
                c.getClip().getItemCount(), c.getSource(), c.getLinkUri(), c.getExtras().get(KEY), opts.isEmpty()));
        // A view without a receive-content listener makes b return false.
        assertFalse(new PluginHandler(0, new View(ctx)).b(new j_2(new j_2.Impl(info)), 0, null));
        // When b() throws SecurityException, the call returns false and nothing new reaches seen.
        j_2 denied = new j_2(new j_2.Impl(info) { public void b() { throw new SecurityException(); } });
        assertFalse(new PluginHandler(0, view).b(denied, 1, null));
        assertEquals(1, seen.size());
        // At SDK 30 the payload arrives as an r0.c_2 rather than a ContentInfo. SDK_INT is set to
        // 35 again right after.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        app.dispatch2.d0_2.setOnReceiveContentListener(view, (v, payload) -> seen.add(payload) ? null : payload);
        assertTrue(new PluginHandler(0, view).b(new j_2(new j_2.Impl(info)), 1, null));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        r0.c_2 compat = (r0.c_2) seen.get(1);
        assertEquals(List.<Object>of(uri, link, info), Arrays.asList(compat.clip.getItemAt(0).getUri(), compat.linkUri, compat.extras.get(KEY)));
    }

    @Test
    public void playerEventsAndDrmError() {
        var core = new player.PlayerCore();
        core.K = "media";
        var legacy = new y5.z_2();
        legacy.M = "legacy";
        var value = new h7.c_2();
        // Kind 1 passes core.K to a0.
        new PluginHandler(1, new player.PlayerCore.EventForwarder(core)).invoke(new player.Player.Listener() {
            public void a0(Object m) { seen.add(m); }
        });
        new PluginHandler(2, null).invoke((x1.b_2) () -> seen.add("released"));
        legacyplayer.LegacyPlayer.Listener listener = new legacyplayer.LegacyPlayer.Listener() {
            public void d0(Object m) { seen.add(m); }
            public void M(h7.c_2 v) { seen.add(v); }
        };
        // Kinds 6 and 7 hand legacy.M and the h7 value to the legacy listener.
        new PluginHandler(6, new y5.z_2.b_2(legacy)).invoke(listener);
        new PluginHandler(7, value).invoke(listener);
        new PluginHandler(3, null).invoke((z5.b_2) () -> seen.add("W"));

        var disp = new drm.DrmSessionEventListener.EventDispatcher();
        disp.addEventListener(new Handler(Looper.getMainLooper()), new drm.DrmSessionEventListener() {
            public void onDrmKeysLoaded() {}
            public void onDrmSessionManagerError(Exception error) { seen.add(error); }
        });
        Exception error = new IllegalStateException();
        // accept with kind 0 posts onDrmSessionManagerError with the wrapped exception, so the
        // looper is idled before the check.
        new PluginHandler(0, error).accept(disp);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("media", "released", "legacy", value, "W", error), seen);
    }

    @Test
    public void locationSettings() {
        var client = new gmslocation.FusedLocationClient();
        client.settingsCheck = app.pending.TaskUtil.completed(new locationsettings.LocationSettingsResponse());
        // checkSettings records its options string as the first element of the request.
        new d5.e_2(client, "options").checkSettings();
        assertEquals("options", client.requests.get(0)[0]);

        var act = Robolectric.buildActivity(Activity.class).setup().get();
        var plugin = new zd.c_2();
        plugin.r = act;
        plugin.s = client;
        plugin.u = "request";
        plugin.H = ctx.getSystemService(android.location.LocationManager.class);
        plugin.x = (message, timestamp) -> {};
        plugin.result = new ze.j_2.d_2() {
            public void success(Object r) {}
            public void error(String code, String message, Object d) { seen.add(code + " " + message); }
            public void notImplemented() {}
        };
        var res = PendingIntent.getActivity(ctx, 0, new Intent("fix"), PendingIntent.FLAG_IMMUTABLE);
        var handler = new PluginHandler(0, plugin);
        // Status 6 with a resolution starts it through an intent sender with request code 1.
        // Status 7 leaves no trace checked here.
        handler.l(new a8.h_2(new a8.Status(6, "resolve", res)));
        assertEquals(1, shadowOf(act).getLastIntentSenderRequest().requestCode);
        handler.l(new a8.h_2(new a8.Status(7, "ignored", res)));
        var failed = new tasks.TaskCompletionSource<locationsettings.LocationSettingsResponse>();
        client.settingsCheck = failed.task;
        plugin.checkSettings();
        // After the check fails with status 8502, a second request carrying plugin.u is recorded.
        failed.setException(new a8.b_2(new a8.Status(8502, "unavailable", null)));
        assertEquals("request", client.requests.get(1)[0]);
        // Code 13 is reported as "UNEXPECTED_ERROR 13: internal", the only error seen in this
        // test.
        handler.l(new a8.b_2(new a8.Status(13, "internal", null)));
        assertEquals(List.of("UNEXPECTED_ERROR 13: internal"), seen);
    }

    @Test
    public void timeoutAndComponents() {
        var timeout = Executors.newSingleThreadScheduledExecutor().schedule(() -> {}, 1, TimeUnit.HOURS);
        // Completing the task cancels the pending one-hour timeout.
        new PluginHandler(0, timeout).handleMessage(app.pending.TaskUtil.completed(null));
        assertTrue(timeout.isCancelled());

        var deferred = new ec.a_2();
        var auth = new gb.d_2(deferred);
        ab.a_2 component = new ab.a_2() {};
        // Providers set after construction are still seen through the deferred value.
        deferred.set(() -> component);
        assertSame(component, auth.b.get());
        cb.a_2 token = new cb.a_2() {};
        var ready = new ec.a_2();
        ready.set(() -> token);
        var appCheck = new gb.e_2(ready);
        assertSame(token, appCheck.b.get());
    }

    @Test
    public void pluginCalls() throws Exception {
        wa.e_2 fa = new wa.e_2("app17");
        var core = new firebasecore.FirebaseCorePlugin();
        // Kind 17 with "app17" and false replies [null], after which fa.l() reads false.
        assertEquals(Collections.singletonList(null), call(17, core, "app17", false));
        assertFalse(fa.l());
        core.r = ctx;
        // Kind 18 runs once core.r holds a context and replies [null].
        assertEquals(Collections.singletonList(null), call(18, core));
    }

    @Test
    public void pickImages() throws Exception {
        var plugin = new ImagePickerPlugin();
        var gallery = new SourceSpecification();
        var camera = new SourceSpecification();
        gallery.type = SourceType.GALLERY;
        camera.type = SourceType.CAMERA;
        var multi = new GeneralOptions();
        var single = new GeneralOptions();
        multi.allowMultiple = multi.usePhotoPicker = true;
        multi.limit = 3L;
        var image = new ImageSelectionOptions();
        // Without an activity, the reply's first item is "no_activity".
        assertEquals("no_activity", call(20, plugin, gallery, image, single).get(0));

        var act = Robolectric.buildActivity(Activity.class).setup().get();
        plugin.setActivity(act);
        // Multiple selection with the photo picker starts ACTION_PICK_IMAGES with request code
        // 2346 and a maximum of 3 taken from limit.
        call(20, plugin, gallery, image, multi);
        var st = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(List.of(2346, MediaStore.ACTION_PICK_IMAGES, 3), List.of(st.requestCode,
                st.intent.getAction(), st.intent.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0)));
        // A new pick while one is pending gets "already_active".
        assertEquals("already_active", call(20, plugin, gallery, image, single).get(0));

        plugin.setActivity(act);
        call(20, plugin, gallery, image, single);
        st = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(List.of(2342, "image/*"), List.of(st.requestCode, st.intent.getType()));

        plugin.setActivity(act);
        call(20, plugin, camera, image, single);
        // Without CAMERA granted, only request code 2345 starts. Once the permission is granted,
        // ACTION_IMAGE_CAPTURE starts.
        assertEquals(2345, shadowOf(act).getNextStartedActivityForResult().requestCode);
        assertNull(shadowOf(act).getNextStartedActivityForResult());
        shadowOf(ctx).grantPermissions(android.Manifest.permission.CAMERA);
        plugin.setActivity(act);
        call(20, plugin, camera, image, single);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(act).getNextStartedActivityForResult().intent.getAction());

        var auth = new localauth.LocalAuthPlugin();
        // Kind 21 answers false without a biometric manager and true with one.
        assertEquals(List.of(false), call(21, auth));
        auth.biometricManager = ctx.getSystemService(android.hardware.biometrics.BiometricManager.class);
        assertEquals(List.of(true), call(21, auth));
        assertEquals(List.of(ctx.getDir("flutter", 0).getPath()), call(22, new pathprovider.PathProviderPlugin(ctx)));
        var prefs = ctx.getSharedPreferences("prefs", 0);
        // Kind 23 stores the double as a fixed prefix string followed by its text, "0.5".
        assertEquals(List.of(true), call(23, new lf.a_2(prefs), "flutter.k", 0.5));
        assertEquals("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu0.5", prefs.getString("flutter.k", null));

        var url = new urllauncher.UrlLauncher();
        // Kind 24 answers NO_ACTIVITY without an activity. With one, the headers travel in the
        // com.android.browser.headers bundle, and once activities are checked and none resolves it
        // answers false.
        assertEquals("NO_ACTIVITY", call(24, url, "https://a", Map.of()).get(0));
        url.c = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(List.of(true), call(24, url, "https://a", Map.of("k", "v")));
        Intent view = shadowOf(url.c).getNextStartedActivity();
        assertEquals(List.of("https://a", "v"), List.of(view.getDataString(), view.getBundleExtra("com.android.browser.headers").getString("k")));
        shadowOf(ctx).checkActivities(true);
        assertEquals(List.of(false), call(24, url, "https://a", Map.of()));
    }

    @Test
    public void webViewCallsAndObserver() throws Exception {
        android.webkit.GeolocationPermissions.Callback callback = (o, a, r) -> seen.add(o + a + r);
        // Kind 26 invokes the callback with origin, allow and retain, which concatenate to
        // "otruefalse".
        assertEquals(Collections.singletonList(null), call(26, new of.v_2(), callback, "o", true, false));
        var client = new webview.WebChromeClientProxyApi.WebChromeClientImpl();
        // Kind 27 with true makes onShowFileChooser return true.
        call(27, new webview.WebChromeClientProxyApi(), client, true);
        assertTrue(client.onShowFileChooser(null, null, null));

        var reg = new webview.ProxyRegistrar(new messaging.RecordingMessenger());
        var api = new of.x1_2(reg);
        // Kind 0 creates a client that the instance manager stores under id 7 and links back to
        // api.
        call(0, api, 7L);
        assertSame(api, ((of.x1_2.b_2) reg.instanceManager.getInstance(7)).a);
        // With an of.g_2 built from null, the reply has three elements.
        assertEquals(3, call(0, new of.x1_2(new of.g_2(null)), 8L).size());

        // onChanged hands the value to the wrapped function, adding "v" to seen.
        new PluginHandler(0, (kotlin.jvm.functions.Function1<Object, Object>) seen::add).onChanged("v");
        assertEquals(List.of("otruefalse", "v"), seen);
    }
}
