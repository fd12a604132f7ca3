/*
 * Camera-move-started listener stub that keeps the untyped callback object it was built with.
 */
package mapsapi;

import maps.internal.OnCameraMoveStartedListenerStub;

public final class CameraMoveStartedRelay extends OnCameraMoveStartedListenerStub
{
	public final Object callback;

	public CameraMoveStartedRelay(Object callback)
	{
		this.callback = callback;
	}
}
