/*
 * Checks the binder bridge between the map controller and a remote map: camera update proxies,
 * map-ready handling, listener relays that forward map events to Dart over the maps callback
 * channels, Dart calls that move the camera, and replies that complete results. RemoteMap stands
 * in for the map process and records each listener under the transaction code it was set with.
 * Tests call those listeners through raw Parcel transactions, then decode what the recording
 * messenger sent. Map ready must come first, since it is what installs the listeners.
 */
package maps.internal;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.*;

import dynamic.LocalObject;
import clustering.Cluster;
import googlemaps.*;
import googlemaps.MapMessages.*;
import googlemaps.TaggedReply;
import googlemaps.VoidResult;
import java.util.*;
import java.util.function.Consumer;
import mapmodel.MarkerHandle;
import mapsapi.*;
import messaging.RecordingMessenger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pigeon.PigeonUtils.FlutterError;
import playservices.*;

@RunWith(RobolectricTestRunner.class)
public class MapsBridgeTest {
    final RecordingMessenger dart = new RecordingMessenger();
    /**
     * The controller is built with map id 7, which is why every channel name ends in ".7".
     */
    final MapController controller = new MapController(dart, 7);
    final RemoteMap map = new RemoteMap();

    static Parcel call(IBinder b, int code, Consumer<Parcel> args) throws Exception {
        // Each transaction starts with the binder's interface token, then the test's arguments;
        // readException rethrows any exception the stub wrote, and the reply is returned
        // positioned after that header.
        Parcel data = Parcel.obtain(), reply = Parcel.obtain();
        data.writeInterfaceToken(b.getInterfaceDescriptor());
        args.accept(data);
        assertTrue(b.transact(code, data, reply, 0));
        reply.readException();
        return reply;
    }

    void ready() throws Exception {
        // Transaction 1 on the ready relay passes the remote map binder, as the map process would
        // once the map is ready.
        call(new MapReadyRelay(controller), 1, d -> d.writeStrongBinder(map));
    }

    Object sent(int i) {
        return CallbackCodec.INSTANCE.decodeMessage(dart.messages.get(i));
    }

    @Test
    public void cameraUpdatesCarryArgumentsInOrderWithTheirCodes() {
        RemoteCameraUpdateFactory factory = new RemoteCameraUpdateFactory();
        CameraUpdateFactoryDelegateProxy proxy = new CameraUpdateFactoryDelegateProxy(factory);
        // The returned wrapper holds the transaction code, 6 for zoomByWithFocus.
        assertEquals(6, ((LocalObject) proxy.zoomByWithFocus(2f, 3, 4)).wrapped);
        proxy.newLatLngBounds(new LatLngBounds(new LatLng(1, 2), new LatLng(3, 4)), 5);
        proxy.newLatLngZoom(null, 9f);
        // Codes are recorded in call order: 6 zoomByWithFocus, 10 newLatLngBounds, 9
        // newLatLngZoom.
        assertEquals(List.of(6, 10, 9), factory.codes);
        Parcel p = factory.arguments.get(0);
        assertEquals(List.of(2f, 3, 4), List.of(p.readFloat(), p.readInt(), p.readInt()));
        p = factory.arguments.get(1);
        // The bounds go as a presence flag 1, then the southwest and northeast latitude and
        // longitude, then the padding 5.
        assertEquals(List.of(1, 1.0, 2.0, 3.0, 4.0, 5), List.of(p.readInt(), p.readDouble(), p.readDouble(), p.readDouble(), p.readDouble(), p.readInt()));
        p = factory.arguments.get(2);
        // A null LatLng is written as presence flag 0 with no fields, followed by the zoom.
        assertEquals(List.of(0, 9f), List.of(p.readInt(), p.readFloat()));
    }

    @Test
    public void mapReadyKeepsTheRemoteMapAndSetsTheListenerRelaysOnIt() throws Exception {
        ready();
        assertTrue(controller.googleMap.delegate instanceof GoogleMapDelegateProxy);
        // Map ready sets these seven listeners, and code 33 holds the map click relay.
        assertEquals(Set.of(27, 28, 29, 33, 34, 35, 37), map.listeners.keySet());
        assertTrue(map.listeners.get(33) instanceof MapClickRelay);
    }

    @Test
    public void mapEventsGoToDartOnTheMapsChannels() throws Exception {
        ready();
        call(map.listeners.get(33), 1, d -> new LatLng(1.5, 2.5).writeToParcel(writeOne(d), 0));
        call(map.listeners.get(34), 1, d -> new LatLng(3, 4).writeToParcel(writeOne(d), 0));
        // With camera tracking off this move sends nothing, which is why only one onCameraMove
        // appears among the four channels from five calls.
        call(map.listeners.get(27), 1, d -> {});
        controller.trackCameraPosition = true;
        map.cameraPosition = new CameraPosition(new LatLng(5, 6), 10f, 20f, 30f);
        call(map.listeners.get(27), 1, d -> {});
        call(map.listeners.get(28), 1, d -> d.writeInt(3));
        String api = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.";
        assertEquals(List.of(api + "onTap.7", api + "onLongPress.7", api + "onCameraMove.7", api + "onCameraMoveStarted.7"), dart.channels);
        LatLngData tap = (LatLngData) ((List<?>) sent(0)).get(0);
        assertEquals(List.of(1.5, 2.5), List.of(tap.latitude, tap.longitude));
        assertEquals(3.0, ((LatLngData) ((List<?>) sent(1)).get(0)).latitude, 0);
        CameraPositionData camera = (CameraPositionData) ((List<?>) sent(2)).get(0);
        // CameraPosition takes target, zoom, tilt, bearing, so 10, 20, 30 come back as zoom, tilt
        // and bearing.
        assertEquals(List.of(30.0, 20.0, 10.0, 6.0), List.of(camera.bearing, camera.tilt, camera.zoom, camera.target.longitude));
        assertNull(sent(3));
    }

    static Parcel writeOne(Parcel d) {
        // The leading 1 is the presence flag a nullable parcelable needs before its fields.
        d.writeInt(1);
        return d;
    }

    @Test
    public void aMapFromDartGetsReadyAndSendsItsEventsUnderDartsIds() throws Exception {
        // Creation params turn on camera tracking and add two circles, one polygon and one cluster
        // manager under map id 7.
        MapController c = new MapViewFactory(dart).create(null, 7, Map.of("options", Map.of("trackCameraPosition", true),
                "circlesToAdd", List.of(Map.of("circleId", "c1"), Map.of("circleId", "c2")),
                "polygonsToAdd", List.of(Map.of("polygonId", "p1")), "clusterManagersToAdd", List.of(Map.of("clusterManagerId", "cm"))));
        RemoteMap map = (RemoteMap) c.googleMap.delegate.asBinder();
        assertTrue(c.trackCameraPosition);
        IBinder marker = new RemoteMap.Shape("m");
        // Marker m is mapped to a one-item cluster, so a click on that binder reaches Dart as a
        // cluster tap with marker id m1.
        c.clusterManager.markerToCluster.map.put(new MarkerHandle(() -> marker), new Cluster<ClusterMarkerItem>() {
            public int getSize() { return 1; }
            public Collection<ClusterMarkerItem> getItems() { return List.of(new ClusterMarkerItem("cm", "m1", null)); }
            public LatLng getPosition() { return new LatLng(1, 2); }
        });
        call(map.listeners.get(29), 1, d -> d.writeStrongBinder(new RemoteMap.Shape("shape8")));
        call(map.listeners.get(37), 1, d -> d.writeStrongBinder(new RemoteMap.Shape("shape9")));
        // A shape the controller does not know sends nothing: four calls give only three channels.
        call(map.listeners.get(37), 1, d -> d.writeStrongBinder(new RemoteMap.Shape("unknown")));
        call(map.listeners.get(35), 1, d -> d.writeStrongBinder(marker));
        String api = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.";
        assertEquals(List.of(api + "onCircleTap.7", api + "onPolygonTap.7", api + "onClusterTap.7"), dart.channels);
        // The assertions expect shape8 to resolve to circle c2 and shape9 to polygon p1.
        assertEquals(List.of(List.of("c2"), List.of("p1")), List.of(sent(0), sent(1)));
        assertEquals(List.of("m1"), ((ClusterData) ((List<?>) sent(2)).get(0)).markerIds);
        // A null binder fails inside the stub and comes back through readException as
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> call(map.listeners.get(29), 1, d -> d.writeStrongBinder(null)));
        // Each entry lists the Dart method, then the camera update kind and its arguments.
        for (List<?> json : List.of(List.of("moveCamera", "newLatLngZoom", List.of(1.0, 2.0), 9.0), List.of("animateCamera", "newLatLng", List.of(3.0, 4.0)))) {
            var message = CallbackCodec.INSTANCE.encodeMessage(List.of(true, List.of(json.subList(1, json.size()))));
            message.put(1, (byte) 1).put(2, (byte) 132); // [true, [json]] becomes [PlatformCameraUpdate(json)]
            // Replies go into the same recorded list, so they decode as sent(3) and sent(4).
            dart.sendFromDart("dev.flutter.pigeon.google_maps_flutter_android.MapsApi." + json.get(0) + ".7", message, dart.messages::add);
        }
        // A list holding only null is a void success.
        assertEquals("[[null], [null]]", List.of(sent(3), sent(4)).toString()); // the replies
        // The updates reach the remote map under transactions 15 and 6 as codes 9 and 8; 9 matches
        // the newLatLngZoom code from the first test.
        assertEquals(List.of(9, 8), List.of(((LocalObject) map.listeners.get(15)).wrapped, ((LocalObject) map.listeners.get(6)).wrapped));
        Parcel p = ((RemoteCameraUpdateFactory) c.cameraUpdates.asBinder()).arguments.get(0);
        // The first factory call carries presence flag 1, latitude 1, longitude 2 and zoom 9.
        assertEquals(List.of(1, 1.0, 2.0, 9f), List.of(p.readInt(), p.readDouble(), p.readDouble(), p.readFloat()));
    }

    @Test
    public void markerEventsReachTheJavaListeners() throws Exception {
        List<String> seen = new ArrayList<>();
        MapHandle handle = new MapHandle(new GoogleMapDelegateProxy(map));
        handle.setOnMarkerClickListener(m -> seen.add("click"));
        handle.setOnInfoWindowClickListener(m -> seen.add("info"));
        handle.setOnInfoWindowLongClickListener(m -> seen.add("infoLong"));
        handle.setOnMarkerDragListener(new MapHandle.OnMarkerDragListener() {
            public void onMarkerDragStart(MarkerHandle m) { seen.add("start"); }
            public void onMarkerDrag(MarkerHandle m) { seen.add("drag"); }
            public void onMarkerDragEnd(MarkerHandle m) { seen.add("end"); }
        });
        Consumer<Parcel> marker = d -> d.writeStrongBinder(new RemoteMap.Shape("m"));
        // The click listener returns what seen.add returns, true, so the reply holds 1.
        assertEquals(1, call(map.listeners.get(35), 1, marker).readInt());
        // Codes 1, 2 and 3 on the drag relay reach drag start, drag and drag end in that order.
        for (int code = 1; code <= 3; code++) call(map.listeners.get(36), code, marker);
        call(map.listeners.get(30), 1, marker);
        call(map.listeners.get(32), 1, marker);
        assertEquals(List.of("click", "start", "drag", "end", "info", "infoLong"), seen);
    }

    @Test
    public void stubsRefuseOtherCodesAndLeftoverData() throws Exception {
        MarkerDragRelay drag = new MarkerDragRelay(null);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(drag.getInterfaceDescriptor());
        // An unknown code makes transact return false.
        assertFalse(drag.transact(4, data, Parcel.obtain(), 0));
        // Presence flag 0 followed by a leftover int 5 is refused as bad data, and nothing is sent
        // to Dart.
        assertThrows(BadParcelableException.class, () -> call(new MapClickRelay(controller), 1, d -> { d.writeInt(0); d.writeInt(5); }));
        assertTrue(dart.channels.isEmpty());
    }

    @Test
    public void dartAnswersReachTheResult() {
        VoidResult ok = new VoidResult(), failed = new VoidResult(), lost = new VoidResult();
        // An empty list is success, a three-element list is an error whose code comes first, and a
        // null reply becomes a channel-error.
        new TaggedReply(ok, "c", 0).reply(List.of());
        new TaggedReply(failed, "c", 1).reply(Arrays.asList("bad", "no map", null));
        new TaggedReply(lost, "c", 2).reply(null);
        assertTrue(ok.succeeded);
        assertEquals("bad", ((FlutterError) failed.error).code);
        assertEquals("channel-error", ((FlutterError) lost.error).code);
    }
}
