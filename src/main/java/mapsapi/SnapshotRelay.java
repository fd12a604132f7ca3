/*
 * Abstract binder stub for the snapshot-ready callback interface descriptor.
 */
package mapsapi;

import ipc.TransactionStub;

public abstract class SnapshotRelay extends TransactionStub
{
	protected SnapshotRelay()
	{
		super("com.google.android.gms.maps.internal.ISnapshotReadyCallback", 1);
	}
}
