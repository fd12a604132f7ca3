/*
 * Builds one MapController per platform view from Dart's creation parameters, setting its fields
 * before init so they are in place when onMapReady runs.
 */
package googlemaps;

import android.content.Context;

import java.util.*;

import maps.internal.CameraUpdateFactoryDelegateProxy;
import messaging.Messenger;
import playservices.*;

/** The maps platform-view factory: the engine calls create for each map from Dart. */
public final class MapViewFactory
{
	public final Messenger binaryMessenger;

	public MapViewFactory(Messenger binaryMessenger)
	{
		this.binaryMessenger = binaryMessenger;
	}

	public MapController create(Context context, int viewId, Object args)
	{
		Map<String, ?> params = (Map<String, ?>) args;
		MapController controller = new MapController(binaryMessenger, viewId);
		// The options map must hold a Boolean trackCameraPosition; a missing one fails when it is
		// unboxed.
		controller.trackCameraPosition = (Boolean) ((Map<?, ?>) params.get("options")).get("trackCameraPosition");
		controller.initialCircles = (List<Map<?, ?>>) params.get("circlesToAdd");
		controller.initialPolygons = (List<Map<?, ?>>) params.get("polygonsToAdd");
		// The camera handlers registered in MapController's constructor call cameraUpdates, so it
		// is set before the map is requested.
		controller.cameraUpdates = new CameraUpdateFactoryDelegateProxy(new RemoteCameraUpdateFactory());
		controller.init(new RemoteMap());
		return controller;
	}
}
