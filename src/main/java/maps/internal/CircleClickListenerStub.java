/*
 * Receives circle-tap callbacks over Binder and relays them to the callback channel as
 * onCircleTap. dispatchTransaction accepts only code 1 and resolves the incoming binder to a
 * CircleDelegate. It asks that delegate for its id and looks the id up in the CirclesController's
 * idsByDelegateId map; a hit is sent with the app-facing circle id. The method casts itself to
 * CircleClickRelay and expects that relay's callback to be a MapController.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.datastore.preferences.protobuf.i1;

import common.Checks;
import googlemaps.CirclesController;
import googlemaps.MapController;
import googlemaps.MapMessages;
import googlemaps.TaggedReply;
import googlemaps.VoidResult;
import ipc.TransactionStub;
import mapdelegate.CircleDelegate;
import mapdelegate.CircleDelegateProxy;
import mapdelegate.ParcelHelper;
import mapsapi.CircleClickRelay;
import channel.BasicMessageChannel;
import messaging.Messenger;

import java.util.ArrayList;
import java.util.Collections;

public abstract class CircleClickListenerStub extends TransactionStub
{
	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
	{
		if(code != 1)
		{
			return false;
		}
		CircleDelegate circle;
		IBinder b = data.readStrongBinder();
		if(b == null)
		{
			circle = null;
		}
		else
		{
			IInterface local = b.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
			// queryLocalInterface returns a local implementation when the binder lives in this
			// process; otherwise calls go through a CircleDelegateProxy.
			circle = (local instanceof CircleDelegate) ? ((CircleDelegate) local) : new CircleDelegateProxy(b);
		}
		ParcelHelper.checkNoDataLeft(data);
		CircleClickRelay listener = (CircleClickRelay) this;
				
		// A null binder leaves circle null, and it is handed to checkNotNull before getId is
		// called on it.
		Checks.checkNotNull(circle);
		MapController plugin = (MapController) listener.callback;
		String id;
		try
		{
			if(false)
			{
				//never thrown
				throw new RemoteException();
			}
			id = circle.getId();
		}
		catch(RemoteException e)
		{
			throw new i1(e);
		}
		CirclesController circles = plugin.circlesController;
		
		// An id with no mapping sends nothing, but the transaction still writes a success reply.
		String circleId = circles.idsByDelegateId.get(id);
		if(circleId != null)
		{
			VoidResult wrapper = new VoidResult();

			MapMessages.CallbackApi api = circles.callbackApi;
			String channelName = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onCircleTap" + api.messageChannelSuffix;

			MapMessages.CallbackCodec messageCodec = MapMessages.CallbackCodec.INSTANCE;

			Messenger binaryMessenger = api.binaryMessenger;

			// If idsByDelegateId maps "d1" to "c1", the channel receives the one-element list
			// ["c1"].
			new BasicMessageChannel<>(binaryMessenger, channelName, messageCodec, null).send(new ArrayList<>(Collections.singletonList(circleId)), new TaggedReply(wrapper, channelName, 0));
		}
		reply.writeNoException();
		return true;
	}

	public CircleClickListenerStub()
	{
		super("com.google.android.gms.maps.internal.IOnCircleClickListener", 1);
	}
}
