/*
 * Abstract binder stub for the camera-idle listener interface descriptor.
 */
package mapsapi;

import ipc.TransactionStub;

public abstract class CameraIdleRelay extends TransactionStub
{
	protected CameraIdleRelay()
	{
		super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 1);
	}
}
