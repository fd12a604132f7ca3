/*
 * Turns a marker binder into a MarkerDelegate: an in-process object that implements the interface
 * is returned as is, otherwise a reflective proxy, and null for null.
 */
package mapdelegate;

import android.os.IBinder;
import android.os.IInterface;

public final class MarkerDelegateStub
{
	public static MarkerDelegate asInterface(IBinder b)
	{
		String descriptor = "com.google.android.gms.maps.model.internal.IMarkerDelegate";
		IInterface local = b == null ? null : b.queryLocalInterface(descriptor);
		return local instanceof MarkerDelegate ? (MarkerDelegate) local : DelegateProxy.of(MarkerDelegate.class, b, descriptor);
	}
}
