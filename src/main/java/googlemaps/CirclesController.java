/*
 * Adds circles through the map delegate and records, under each id the map assigns to a new
 * circle, the caller's circle id.
 */
package googlemaps;

import java.util.HashMap;
import java.util.Map;

import mapdelegate.CircleDelegate;
import mapmodel.CircleSpec;
import mapsapi.MapHandle;

public final class CirclesController
{
	public final Map<String, String> idsByDelegateId = new HashMap<>();
	public final MapMessages.CallbackApi callbackApi;
	public MapHandle googleMap;

	public CirclesController(MapMessages.CallbackApi callbackApi)
	{
		this.callbackApi = callbackApi;
	}

	public void addCircle(String circleId, CircleSpec options)
	{
		// googleMap must be set before this call; its delegate creates the circle and assigns its
		// id.
		CircleDelegate circle = googleMap.delegate.addCircle(options);
		idsByDelegateId.put(circle.getId(), circleId);
	}
}
