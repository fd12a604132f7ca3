/*
 * Abstract binder stub for the info-window-close listener interface descriptor.
 */
package mapsapi;

import ipc.TransactionStub;

public abstract class InfoWindowCloseRelay extends TransactionStub
{
	protected InfoWindowCloseRelay()
	{
		super("com.google.android.gms.maps.internal.IOnInfoWindowCloseListener", 1);
	}
}
