/*
 * Camera-move listener stub that keeps the callback object given at construction.
 */
package mapsapi;

import maps.internal.OnCameraMoveListenerStub;

public final class CameraMoveRelay extends OnCameraMoveListenerStub
{
	public final Object callback;

	public CameraMoveRelay(Object callback)
	{
		this.callback = callback;
	}
}
