/*
 * Adds polygons to the native map and records each native delegate id against Dart's polygon id,
 * so a delegate id can be turned back into Dart's id.
 */
package googlemaps;

import java.util.HashMap;
import java.util.Map;

import mapdelegate.PolygonDelegate;
import mapmodel.PolygonSpec;
import mapsapi.MapHandle;

public final class PolygonsController
{
	public final Map<String, String> idsByDelegateId = new HashMap<>();
	public final MapMessages.CallbackApi callbackApi;
	public MapHandle googleMap;

	public PolygonsController(MapMessages.CallbackApi callbackApi)
	{
		this.callbackApi = callbackApi;
	}

	public void addPolygon(String polygonId, PolygonSpec options)
	{
		// googleMap must already be set, as onMapReady does, before any add.
		PolygonDelegate polygon = googleMap.delegate.addPolygon(options);
		idsByDelegateId.put(polygon.getId(), polygonId);
	}
}
