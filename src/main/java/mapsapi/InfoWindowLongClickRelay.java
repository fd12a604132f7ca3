/*
 * Info-window long-click stub holding the listener that MapHandle.setOnInfoWindowLongClickListener
 * wraps in it.
 */
package mapsapi;

import maps.internal.InfoWindowLongClickListenerStub;

public final class InfoWindowLongClickRelay extends InfoWindowLongClickListenerStub
{
	public final MapHandle.OnInfoWindowLongClickListener callback;

	public InfoWindowLongClickRelay(MapHandle.OnInfoWindowLongClickListener callback)
	{
		this.callback = callback;
	}
}
