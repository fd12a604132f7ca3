/*
 * Wires one native map to Dart. The constructor registers moveCamera and animateCamera handlers on
 * channels whose names end in the map's id. init asks the map view for its map, and onMapReady
 * stores that map, attaches the event relays and adds the initial circles and polygons. The circle
 * and polygon controllers share this controller's callbackApi and get the same map handle.
 */
package googlemaps;

import com.google.android.gms.maps.model.LatLng;

import java.util.*;

import channel.BasicMessageChannel;
import clusterview.ClusterManager;
import dynamic.RemoteObject;
import maps.internal.*;
import mapmodel.*;
import mapsapi.*;
import messaging.Messenger;
import pigeon.PigeonUtils;
import unnamed.TaggedCallback;

/** One map of the plugin: its events go to Dart on the channels named with the map's id. */
public final class MapController implements MapHandle.OnMapReadyCallback
{
	public final MapMessages.CallbackApi callbackApi;
	public final CirclesController circlesController;
	public final PolygonsController polygonsController;
	public boolean trackCameraPosition;
	public MapHandle googleMap;
	/**
	 * Both lists are empty by default, so onMapReady adds nothing when the factory sets no shapes.
	 */
	public List<Map<?, ?>> initialCircles = List.of(), initialPolygons = List.of();
	public CameraUpdateFactoryDelegate cameraUpdates;
	public ClusterManager<ClusterMarkerItem> clusterManager;

	public MapController(Messenger binaryMessenger, int id)
	{
		// The id becomes the channel suffix, so map 3 listens on names ending in ".3".
		callbackApi = new MapMessages.CallbackApi(binaryMessenger, String.valueOf(id));
		circlesController = new CirclesController(callbackApi);
		polygonsController = new PolygonsController(callbackApi);
		// The maps host API's camera moves; Dart sends [cameraUpdate].
		for(String method : new String[] {"moveCamera", "animateCamera"})
		{
			new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi." + method + callbackApi.messageChannelSuffix, MapMessages.CallbackCodec.INSTANCE, null).setMessageHandler((message, reply) ->
			{
				try
				{
					// The first argument is the camera update, which the codec's type 132 has
					// already turned into Dart's json list. Until onMapReady sets googleMap, the
					// dereference below throws NullPointerException, and the catch returns that as
					// an error reply.
					RemoteObject update = cameraUpdate((List<?>) ((List<?>) message).get(0));
					if(method.equals("moveCamera"))
					{
						googleMap.delegate.moveCamera(update);
					}
					else
					{
						googleMap.delegate.animateCamera(update);
					}
					// A one-item list holding null is the void success reply.
					reply.reply(Collections.singletonList(null));
				}
				catch(RuntimeException e)
				{
					reply.reply(PigeonUtils.wrapError(e));
				}
			});
		}
	}

	public void init(MapViewDelegate mapView)
	{
		mapView.getMapAsync(new MapReadyRelay(this));
	}

	@Override
	public void onMapReady(MapHandle map)
	{
		googleMap = map;
		// The controllers get the map before the initial shapes are added, because addCircle and
		// addPolygon go through googleMap.delegate.
		circlesController.googleMap = map;
		polygonsController.googleMap = map;
		GoogleMapDelegate delegate = map.delegate;
		delegate.setOnMapClickListener(new MapClickRelay(this));
		delegate.setOnMapLongClickListener(new MapLongClickRelay(this));
		delegate.setOnCameraMoveListener(new CameraMoveRelay(this));
		delegate.setOnCameraMoveStartedListener(new CameraMoveStartedRelay(this));
		delegate.setOnCircleClickListener(new CircleClickRelay(this));
		delegate.setOnPolygonClickListener(new PolygonClickRelay(this));
		initialCircles.forEach(circle -> circlesController.addCircle((String) circle.get("circleId"), new CircleSpec()));
		initialPolygons.forEach(polygon -> polygonsController.addPolygon((String) polygon.get("polygonId"), new PolygonSpec()));
		clusterManager = new ClusterManager<>();
		clusterManager.clusterClickListener = new ClusterManagersController(callbackApi);
		map.setOnMarkerClickListener(new TaggedCallback(0, clusterManager));
	}

	/** Dart's newLatLng or newLatLngZoom update, [kind, [lat, lng], zoom]; other kinds throw. */
	private RemoteObject cameraUpdate(List<?> json)
	{
		List<?> latLng = (List<?>) json.get(1);
		LatLng target = new LatLng((Double) latLng.get(0), (Double) latLng.get(1));
		// For ["newLatLngZoom", [1.5, 2.0], 12.0] the target is (1.5, 2.0) and the zoom is 12f.
		// Any kind other than "newLatLng" takes this zoom branch and reads the third item.
		return json.get(0).equals("newLatLng") ? cameraUpdates.newLatLng(target) : cameraUpdates.newLatLngZoom(target, ((Double) json.get(2)).floatValue());
	}
}
