package googlemaps;

import maps.internal.GoogleMapDelegate;
import maps.internal.MapViewDelegate;
import mapsapi.*;
import messaging.Messenger;

/** One map of the plugin: its events go to Dart on the channels named with the map's id. */
public final class MapController implements MapHandle.OnMapReadyCallback
{
	public final MapMessages.CallbackApi callbackApi;
	public final CirclesController circlesController;
	public final PolygonsController polygonsController;
	public boolean trackCameraPosition;
	public MapHandle googleMap;

	public MapController(Messenger binaryMessenger, int id)
	{
		callbackApi = new MapMessages.CallbackApi(binaryMessenger, String.valueOf(id));
		circlesController = new CirclesController(callbackApi);
		polygonsController = new PolygonsController(callbackApi);
	}

	public void init(MapViewDelegate mapView)
	{
		mapView.getMapAsync(new MapReadyRelay(this));
	}

	@Override
	public void onMapReady(MapHandle map)
	{
		googleMap = map;
		circlesController.googleMap = map;
		polygonsController.googleMap = map;
		GoogleMapDelegate delegate = map.delegate;
		delegate.setOnMapClickListener(new MapClickRelay(this));
		delegate.setOnMapLongClickListener(new MapLongClickRelay(this));
		delegate.setOnCameraMoveListener(new CameraMoveRelay(this));
		delegate.setOnCameraMoveStartedListener(new CameraMoveStartedRelay(this));
		delegate.setOnCircleClickListener(new CircleClickRelay(this));
		delegate.setOnPolygonClickListener(new PolygonClickRelay(this));
	}
}
