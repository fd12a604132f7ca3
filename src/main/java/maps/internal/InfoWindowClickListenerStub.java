/*
 * Handles info-window click callbacks that arrive over Binder. For transaction code 1 it turns the
 * passed binder into a MarkerDelegate, wraps it in a MarkerHandle and calls the relay's
 * callback.onInfoWindowClick. Any other code returns false, so the transaction is treated as
 * unhandled.
 */
package maps.internal;

import android.os.Parcel;

import ipc.TransactionStub;
import mapdelegate.MarkerDelegate;
import mapdelegate.MarkerDelegateStub;
import mapdelegate.ParcelHelper;
import mapmodel.MarkerHandle;
import mapsapi.InfoWindowClickRelay;

public abstract class InfoWindowClickListenerStub extends TransactionStub
{
	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
	{
		if(code != 1)
		{
			return false;
		}
		MarkerDelegate delegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
		ParcelHelper.checkNoDataLeft(data);
		InfoWindowClickRelay listener = (InfoWindowClickRelay) this;
		MarkerHandle marker = new MarkerHandle(delegate);
		
		listener.callback.onInfoWindowClick(marker);
		reply.writeNoException();
		return true;
	}

	public InfoWindowClickListenerStub()
	{
		super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 1);
	}
}
