/*
 * Abstract binder stub for the polyline-click listener interface descriptor.
 */
package mapsapi;

import ipc.TransactionStub;

public abstract class PolylineClickRelay extends TransactionStub
{
	protected PolylineClickRelay()
	{
		super("com.google.android.gms.maps.internal.IOnPolylineClickListener", 1);
	}
}
