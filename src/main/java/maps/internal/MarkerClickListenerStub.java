/*
 * Handles marker clicks that arrive over Binder. It wraps the marker delegate in a MarkerHandle,
 * asks the relay's callback whether the click was handled, and returns that answer to the caller.
 */
package maps.internal;

import android.os.Parcel;

import ipc.TransactionStub;
import mapdelegate.MarkerDelegate;
import mapdelegate.MarkerDelegateStub;
import mapdelegate.ParcelHelper;
import mapmodel.MarkerHandle;
import mapsapi.MarkerClickRelay;

public abstract class MarkerClickListenerStub extends TransactionStub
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
		MarkerClickRelay listener = (MarkerClickRelay) this;
		MarkerHandle marker = new MarkerHandle(delegate);
		boolean isHandled = listener.callback.onMarkerClick(marker);
		reply.writeNoException();
		// The handled flag follows the no-exception header, encoded as 1 for true and 0 for false,
		// and the caller reads the two in that order.
		reply.writeInt(isHandled ? 1 : 0);
		return true;
	}

	public MarkerClickListenerStub()
	{
		super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 1);
	}
}
