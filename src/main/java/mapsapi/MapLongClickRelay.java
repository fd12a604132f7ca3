/*
 * Map long-click listener stub that keeps the callback object it was given.
 */
package mapsapi;

import maps.internal.MapLongClickListenerStub;

public final class MapLongClickRelay extends MapLongClickListenerStub
{
	public final Object callback;

	public MapLongClickRelay(Object callback)
	{
		this.callback = callback;
	}
}
