/*
 * Drives TaggedCallback, which chooses its behavior from an integer tag and a target object,
 * through messaging auto-init, location, track selection, seeking, event storage, cluster taps,
 * media picking, host calls and player events. Message-style tags go through handleMessage with a
 * list that collects replies. Other tags are reached through the method the target's behavior
 * needs, such as onAutoInitCheck, createSources, scaleAndClamp or invoke. The tests check replies,
 * mocked results, recorded messenger traffic and the targets' state afterwards.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.res.AssetManager;
import android.database.MatrixCursor;
import android.hardware.biometrics.BiometricManager;
import android.location.Location;
import android.os.Binder;
import android.provider.MediaStore;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import app.pending.TaskUtil;
import clustering.Cluster;
import clusterview.ClusterManager;
import eventdata.LogEventDropped;
import eventstore.*;
import fcm.TopicsSubscriber;
import fcmserver.TopicServer;
import googlemaps.*;
import imagepicker.*;
import localauth.LocalAuthMessages.AuthClassification;
import localauth.LocalAuthPlugin;
import locationsettings.*;
import mapdelegate.MarkerDelegate;
import mapmodel.MarkerHandle;
import messaging.RecordingMessenger;
import tasks.TaskCompletionSource;
import player.*;
import trackselection.TrackSelector;
import video.events.VideoSize;
import wa.e_2;
import webview.*;
import ze.j_2;

@RunWith(RobolectricTestRunner.class)
public class TaggedCallbackTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * An immediate reply is already in the returned list when call returns. The list stays live,
     * so a reply sent later, from another thread or a later callback, still lands in it, which is
     * why it is synchronized.
     */
    private static List<Object> call(int tag, Object target, Object message) {
        List<Object> replies = Collections.synchronizedList(new ArrayList<>());
        new TaggedCallback(tag, target).handleMessage(message, replies::add);
        return replies;
    }

    @Test
    public void autoInitStartsTopicSyncOnlyWhenEnabled() {
        TopicServer server = new TopicServer();
        TopicsSubscriber subscriber = new TopicsSubscriber(server, Runnable::run);
        subscriber.store.queue.add("S!news");
        var messaging = new FirebaseMessaging(app, e_2.k(app, new wa.h_2("", "", null, null, "4", null, ""), "fcm"));
        // Tag 0 with FirebaseMessaging checks auto-init before syncing topics. With default
        // settings, the queued S!news is sent as the request S news, and Runnable::run runs the
        // sync inline.
        new TaggedCallback(0, messaging).onAutoInitCheck(subscriber);
        assertEquals(List.of("S news"), server.requests);

        // Writing auto_init false into the messaging preferences turns auto-init off, so the new
        // U!news entry is not sent and the request count stays at 1.
        app.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("auto_init", false).commit();
        subscriber.store.queue.add("U!news");
        new TaggedCallback(0, new FirebaseMessaging(app, new e_2("fcm2"))).onAutoInitCheck(subscriber);
        assertEquals(1, server.requests.size());
    }

    @Test
    public void tokenRefreshGoesToFunction() {
        List<Object> got = new ArrayList<>();
        // Tag 6 passes the value to the Kotlin function unchanged.
        new TaggedCallback(6, (kotlin.jvm.functions.Function1<Object, Object>) got::add).onChanged("tok");
        assertEquals(List.of("tok"), got);
    }

    @Test
    public void locationAndSettingsReachDart() {
        List<Object> events = new ArrayList<>();
        Location location = new Location("gps");
        location.setLatitude(27.7);
        // Tag 0 with a location callback converts the Location into a map, so the latitude appears
        // under the key latitude.
        new TaggedCallback(0, (channel.EventChannel.LocationCallback) events::add).onLocationChanged(location);
        assertEquals(27.7, ((Map<?, ?>) events.get(0)).get("latitude"));

        j_2.d_2 result = mock(j_2.d_2.class);
        // Three tasks go to the same callback. The settings response built below gives
        // success(true), a completed task with no response gives the locationServicesDisabled
        // error, and a failed task gives a second error.
        TaggedCallback callback = new TaggedCallback(0, new geolocator.LocationServiceHandler(result));
        LocationSettingsResponse response = new LocationSettingsResponse();
        response.response = new LocationSettingsResult(new LocationSettingsResult.States(false, true));
        callback.handleMessage(TaskUtil.completed(response));
        callback.handleMessage(TaskUtil.completed(null));
        verify(result).success(true);
        verify(result).error("locationServicesDisabled", "The location service on the device is disabled.", null);

        // failed: the error alone
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        failed.setException(new Exception("off"));
        callback.handleMessage(failed.task);
        // times(2) counts both errors: the disabled-service one and the one from the failed task.
        verify(result, times(2)).error(any(), any(), any());
    }

    @Test
    public void tracksSeekDroppedEventsAndCriticalSection() {
        // TrackGroup(2) yields two candidates, one per track. The candidate at index 1 gets
        // trackIndex 1 and takes its format support, 3, from the array's second entry.
        List<Object> candidates = new TaggedCallback(0, new TrackSelector.Parameters())
                .createSources(1, new tracks.TrackGroup(2), new int[] {4, 3});
        TrackSelector.TrackCandidate second = (TrackSelector.TrackCandidate) candidates.get(1);
        assertEquals(2, candidates.size());
        assertEquals(1, second.trackIndex);
        assertEquals(3, second.formatSupport);

        // scaleAndClamp turns a time into a sample index: 500000 * 44100 / 1000000 = 22050. The
        // value 1000000000 lies far past the end and is clamped to 999999, one below the 1000000
        // given to the constructor.
        var flac = new TaggedCallback(0, new extractor.StreamMetadata(44100, 1000000));
        assertEquals(22050, flac.scaleAndClamp(500000));
        assertEquals(999999, flac.scaleAndClamp(1000000000));

        EventStore store = new EventStore();
        MatrixCursor cursor = new MatrixCursor(new String[] {"count", "source"});
        cursor.addRow(List.of(2, "log"));
        cursor.addRow(List.of(3, "log"));
        // Tag 0 with an EventStore sums the rows for each source, 2 + 3 = 5, under
        // MESSAGE_TOO_OLD, and apply returns null.
        assertNull(new TaggedCallback(0, store).apply(cursor));
        assertEquals(5L, (long) store.droppedCounts.get("log").get(LogEventDropped.Reason.MESSAGE_TOO_OLD));

        // The job's result passes through the critical section unchanged.
        assertEquals("done", store.runCriticalSection(new TaggedCallback(0, (StoreJob) () -> "done")));
    }

    @Test
    public void clusterTapReachesDart() {
        RecordingMessenger messenger = new RecordingMessenger();
        ClusterManager<ClusterMarkerItem> manager = new ClusterManager<>();
        Binder binder = new Binder();
        List<ClusterMarkerItem> items = new ArrayList<>();
        // The map key is a handle whose delegate returns binder. The tapped handle below is a
        // different object around the same binder and is still found in the map.
        manager.markerToCluster.map.put(new MarkerHandle((MarkerDelegate) () -> binder), new Cluster<ClusterMarkerItem>() {
            public int getSize() { return items.size(); }
            public Collection<ClusterMarkerItem> getItems() { return items; }
            public LatLng getPosition() { return new LatLng(1, 2); }
        });
        TaggedCallback callback = new TaggedCallback(0, manager);
        MarkerHandle tapped = new MarkerHandle((MarkerDelegate) () -> binder); // same one

        // Each of the three taps returns false, whether or not a cluster click listener is set.
        assertFalse(callback.onMarkerClick(tapped));
        manager.clusterClickListener = new ClusterManagersController(new MapMessages.CallbackApi(messenger, "7"));
        // A listener is now set, but the cluster has no items yet, and no message is sent.
        assertFalse(callback.onMarkerClick(tapped));
        assertTrue(messenger.channels.isEmpty());

        items.add(new ClusterMarkerItem("cm", "m1", new LatLng(1, 2)));
        assertFalse(callback.onMarkerClick(tapped));
        // The channel name ends in 7, the suffix given to CallbackApi. The decoded ClusterData
        // carries the item's manager id cm and marker id m1.
        assertEquals(List.of("dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onClusterTap.7"),
                messenger.channels);
        MapMessages.ClusterData cluster = (MapMessages.ClusterData)
                ((List<?>) MapMessages.CallbackCodec.INSTANCE.decodeMessage(messenger.messages.get(0))).get(0);
        assertEquals("cm", cluster.clusterManagerId);
        assertEquals(List.of("m1"), cluster.markerIds);
    }

    @Test
    public void pickMediaThenVideoPathAnswers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePickerPlugin plugin = new ImagePickerPlugin();
        var options = new ImagePickerMessages.GeneralOptions();
        options.usePhotoPicker = true;
        options.allowMultiple = true;
        options.limit = 5L;
        ArrayList<Object> args = new ArrayList<>(List.of(new ImagePickerMessages.MediaSelectionOptions(), options));

        // Tag 19 takes media options and general options. Without an activity, the reply is a
        // one-element list whose inner first element is no_activity.
        assertEquals("no_activity", ((List<?>) call(19, plugin, args).get(0)).get(0));

        plugin.setActivity(activity);
        List<Object> first = call(19, plugin, args);
        // With the photo picker, the intent uses ACTION_PICK_IMAGES with request code 2347, and
        // the limit 5 becomes EXTRA_PICK_IMAGES_MAX.
        var started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2347, started.requestCode);
        assertEquals(MediaStore.ACTION_PICK_IMAGES, started.intent.getAction());
        assertEquals(5, started.intent.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));
        assertEquals("already_active", ((List<?>) call(19, plugin, args).get(0)).get(0));

        // Resolving a path answers the earlier call's live list, so first now holds the path
        // nested in three lists. After that, the next call starts a new intent instead of
        // answering already_active.
        new TaggedCallback(0, plugin.getImagePickerDelegate()).resolvePath("/v.mp4");
        assertEquals(List.of(List.of(List.of("/v.mp4"))), first);

        options.usePhotoPicker = false;
        call(19, plugin, args);
        var intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("*/*", intent.getType());
        assertEquals("image/*", intent.getStringArrayExtra(android.content.Intent.EXTRA_MIME_TYPES)[1]);
    }

    @Test
    public void hostCallsAnswerDart() throws Exception {
        ScreenWakeToggle wake = new ScreenWakeToggle();
        wake.activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Tag 0 here answers whether the screen is kept on, which is true after toggle(true).
        wake.toggle(new ToggleMessage(true));
        assertEquals(List.of(List.of(true)), call(0, wake, null));

        LocalAuthPlugin auth = new LocalAuthPlugin();
        auth.biometricManager = app.getSystemService(BiometricManager.class);
        ShadowBiometricManager biometrics = Shadow.extract(auth.biometricManager);
        biometrics.setCanAuthenticate(false);
        // With authentication unavailable, tag 20 answers an empty list. With a strong biometric,
        // it lists both WEAK and STRONG.
        assertEquals(List.of(List.of(List.of())), call(20, auth, null));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        assertEquals(List.of(List.of(List.of(AuthClassification.WEAK, AuthClassification.STRONG))),
                call(20, auth, null));

        hostplugin.HostPlugin host = new hostplugin.HostPlugin();
        host.value = "v";
        assertEquals(List.of(List.of("v")), call(22, host, null));

        InstanceManagerApi instances = new InstanceManagerApi();
        var view = new WebViewProxyApi.WebViewPlatformView(app);
        instances.addDartCreatedInstance(4, view);
        // Tag 24 removes the instance with id 4: the web view's destroy is called, and no strong
        // reference remains.
        assertEquals(List.of(Collections.singletonList(null)), call(24, instances, List.of(4L)));
        assertTrue(shadowOf(view).wasDestroyCalled());
        assertTrue(instances.strongInstances.isEmpty());


        new e_2("doomed");
        // This reply arrives after call returns, so the loop polls every 10 ms for up to 500
        // rounds, about five seconds. Afterwards, looking up the name throws.
        List<Object> deleted = call(16, null, new ArrayList<>(List.of("doomed")));
        for (int i = 0; i < 500 && deleted.isEmpty(); i++) Thread.sleep(10);
        assertEquals(List.of(Collections.singletonList(null)), deleted);
        assertThrows(IllegalStateException.class, () -> e_2.getInstance("doomed"));

        AssetManager assets = mock(AssetManager.class);
        when(assets.list("web")).thenThrow(new IOException("unreadable web"));
        // The IOException from listing the assets comes back as the reply's first element, as the
        // text of a RuntimeException that wraps its message.
        List<?> reply = (List<?>) call(26, null, List.of(new webview.FlutterAssetManager(assets), "web")).get(0);
        assertEquals("java.lang.RuntimeException: unreadable web", reply.get(0));
    }

    @Test
    public void playerEventsReachTheListener() {
        List<Object> events = new ArrayList<>();
        Player.Listener listener = new Player.Listener() {
            public void onMediaMetadataChanged(MediaMetadata metadata) { events.add(metadata); }
            public void onCues(List<?> cues) { events.add(cues); }
            public void onVideoSizeChanged(VideoSize size) { events.add(size); }
        };
        MediaMetadata metadata = new MediaMetadata();
        VideoSize size = new VideoSize(640, 480, 0, 1f);
        // Tags 10, 11 and 5 pass the metadata, the cue list and the video size to the matching
        // listener methods. EventForwarder then passes the same size to each listener registered
        // on the PlayerCore, so size appears twice.
        new TaggedCallback(10, metadata).invoke(listener);
        new TaggedCallback(11, List.of("cue")).invoke(listener);
        new TaggedCallback(5, size).invoke(listener);
        var core = new PlayerCore();
        core.listeners.add(listener);
        new PlayerCore.EventForwarder(core).onVideoSizeChanged(size);
        assertEquals(List.of(metadata, List.of("cue"), size, size), events);

        boolean[] released = {false};
        // Tag 2 needs no target and calls onPlayerReleased.
        new TaggedCallback(2, null).invoke(new analytics.AnalyticsListener() {
            public void onPlayerReleased() { released[0] = true; }
        });
        assertTrue(released[0]);
    }
}
