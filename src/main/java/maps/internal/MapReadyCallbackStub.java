/*
 * Delivers the map-ready callback. For code 1 it resolves the passed binder to a
 * GoogleMapDelegate, wraps it in a MapHandle and calls the relay's callback.onMapReady.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ipc.TransactionStub;
import mapdelegate.ParcelHelper;
import mapsapi.MapHandle;
import mapsapi.MapReadyRelay;

public abstract class MapReadyCallbackStub extends TransactionStub
{
	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
	{
		if(code != 1)
		{
			return false;
		}
		GoogleMapDelegate googleMapDelegate;
		IBinder b = data.readStrongBinder();
		if(b == null)
		{
			googleMapDelegate = null;
		}
		else
		{
			IInterface local = b.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
			// An in-process binder yields the local delegate directly, while a remote one is
			// wrapped in GoogleMapDelegateProxy. A null binder still produces a MapHandle, built
			// around a null delegate.
			googleMapDelegate = (local instanceof GoogleMapDelegate) ? ((GoogleMapDelegate) local) : new GoogleMapDelegateProxy(b);
		}
		ParcelHelper.checkNoDataLeft(data);
		MapReadyRelay listener = (MapReadyRelay) this;
		
		MapHandle map = new MapHandle(googleMapDelegate);
		listener.callback.onMapReady(map);
		reply.writeNoException();
		return true;
	}

	public MapReadyCallbackStub()
	{
		super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 1);
	}
}
