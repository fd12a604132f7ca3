/*
 * Circle-click listener stub that keeps the callback object passed in.
 */
package mapsapi;

import maps.internal.CircleClickListenerStub;

public final class CircleClickRelay extends CircleClickListenerStub
{
	public final Object callback;

	public CircleClickRelay(Object callback)
	{
		this.callback = callback;
	}
}
