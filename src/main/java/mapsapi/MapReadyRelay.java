/*
 * Map-ready callback stub that keeps the MapHandle.OnMapReadyCallback given at construction.
 */
package mapsapi;

import maps.internal.MapReadyCallbackStub;

public final class MapReadyRelay extends MapReadyCallbackStub
{
	public final MapHandle.OnMapReadyCallback callback;

	public MapReadyRelay(MapHandle.OnMapReadyCallback callback)
	{
		this.callback = callback;
	}
}
