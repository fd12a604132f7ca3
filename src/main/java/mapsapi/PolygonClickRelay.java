/*
 * Polygon-click listener stub that keeps the callback object it was given.
 */
package mapsapi;

import maps.internal.PolygonClickListenerStub;

public final class PolygonClickRelay extends PolygonClickListenerStub
{
	public final Object callback;

	public PolygonClickRelay(Object callback)
	{
		this.callback = callback;
	}
}
