/*
 * Dispatches marker drag events from Binder to the relay's callback. Codes 1, 2 and 3 call
 * onMarkerDragStart, onMarkerDrag and onMarkerDragEnd. Each case reads one marker binder, converts
 * it through MarkerDelegateStub.asInterface and wraps it in a fresh MarkerHandle.
 */
package maps.internal;

import android.os.Parcel;

import ipc.TransactionStub;
import mapdelegate.MarkerDelegate;
import mapdelegate.MarkerDelegateStub;
import mapdelegate.ParcelHelper;
import mapmodel.MarkerHandle;
import mapsapi.MarkerDragRelay;

public abstract class MarkerDragListenerStub extends TransactionStub
{
	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
	{
		switch(code)
		{
			case 1:
			{
				MarkerDelegate delegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
				ParcelHelper.checkNoDataLeft(data);
				MarkerDragRelay listener = (MarkerDragRelay) this;
				MarkerHandle marker = new MarkerHandle(delegate);
				listener.callback.onMarkerDragStart(marker);
				break;
			}
			case 2:
			{
				MarkerDelegate delegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
				ParcelHelper.checkNoDataLeft(data);
				MarkerDragRelay listener = (MarkerDragRelay) this;
				MarkerHandle marker = new MarkerHandle(delegate);
				listener.callback.onMarkerDrag(marker);
				break;
			}
			case 3:
			{
				MarkerDelegate delegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
				ParcelHelper.checkNoDataLeft(data);
				MarkerDragRelay listener = (MarkerDragRelay) this;
				MarkerHandle marker = new MarkerHandle(delegate);
				listener.callback.onMarkerDragEnd(marker);
				break;
			}
			// Unknown codes return false before any reply is written, which leaves the transaction
			// unhandled.
			default:
				return false;
		}
		// All three events share this success reply, and it is written only after the callback
		// returns.
		reply.writeNoException();
		return true;
	}

	public MarkerDragListenerStub()
	{
		super("com.google.android.gms.maps.internal.IOnMarkerDragListener", 1);
	}
}
