/*
 * Marker-drag stub keeping the listener; MapHandle.setOnMarkerDragListener makes a new one on each
 * call.
 */
package mapsapi;

import maps.internal.MarkerDragListenerStub;

public final class MarkerDragRelay extends MarkerDragListenerStub
{
	public final MapHandle.OnMarkerDragListener callback;

	public MarkerDragRelay(MapHandle.OnMarkerDragListener callback)
	{
		this.callback = callback;
	}
}
