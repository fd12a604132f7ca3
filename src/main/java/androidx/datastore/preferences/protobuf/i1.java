/*
 * Wraps a RemoteException in an unchecked exception and keeps it as the cause.
 */
package androidx.datastore.preferences.protobuf;

import android.os.RemoteException;

public final class i1 extends RuntimeException
{
	public i1(RemoteException cause)
	{
		super(cause);
	}
}
