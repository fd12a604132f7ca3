/*
 * Map-click listener stub that keeps the callback object it was given.
 */
package mapsapi;

import maps.internal.MapClickListenerStub;

public final class MapClickRelay extends MapClickListenerStub
{
	public final Object callback;

	public MapClickRelay(Object callback)
	{
		this.callback = callback;
	}
}
