/*
 * Info-window click stub holding the listener that MapHandle.setOnInfoWindowClickListener wraps in
 * it.
 */
package mapsapi;

import maps.internal.InfoWindowClickListenerStub;

public final class InfoWindowClickRelay extends InfoWindowClickListenerStub
{
	public final MapHandle.OnInfoWindowClickListener callback;

	public InfoWindowClickRelay(MapHandle.OnInfoWindowClickListener callback)
	{
		this.callback = callback;
	}
}
