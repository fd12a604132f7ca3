/*
 * Forwards info-window long clicks from Binder to the relay callback. Only code 1 is handled: the
 * marker binder is converted with MarkerDelegateStub.asInterface, wrapped in a new MarkerHandle
 * and passed to onInfoWindowLongClick. A void success reply is written afterwards.
 */
package maps.internal;

import android.os.Parcel;

import ipc.TransactionStub;
import mapdelegate.MarkerDelegate;
import mapdelegate.MarkerDelegateStub;
import mapdelegate.ParcelHelper;
import mapmodel.MarkerHandle;
import mapsapi.InfoWindowLongClickRelay;

public abstract class InfoWindowLongClickListenerStub extends TransactionStub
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
		InfoWindowLongClickRelay listener = (InfoWindowLongClickRelay) this;
		MarkerHandle marker = new MarkerHandle(delegate);
		listener.callback.onInfoWindowLongClick(marker);
		reply.writeNoException();
		return true;
	}

	public InfoWindowLongClickListenerStub()
	{
		super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener", 1);
	}
}
