/*
 * Marker-click stub keeping the listener; MapHandle.setOnMarkerClickListener makes a new one on
 * each call.
 */
package mapsapi;

import maps.internal.MarkerClickListenerStub;

public final class MarkerClickRelay extends MarkerClickListenerStub
{
	public final MapHandle.OnMarkerClickListener callback;

	public MarkerClickRelay(MapHandle.OnMarkerClickListener callback)
	{
		this.callback = callback;
	}
}
