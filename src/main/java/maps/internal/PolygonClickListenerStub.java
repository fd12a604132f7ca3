/*
 * Relays polygon taps from Binder to the callback channel as onPolygonTap. For code 1 it resolves
 * the incoming binder to a PolygonDelegate and reads its id. It then maps that id through the
 * PolygonsController's idsByDelegateId to the id the app side knows. The relay's callback must be
 * a MapController, which owns the polygonsController, and the send uses that controller's own
 * callbackApi.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.datastore.preferences.protobuf.i1;

import common.Checks;
import googlemaps.MapController;
import googlemaps.MapMessages;
import googlemaps.PolygonsController;
import googlemaps.TaggedReply;
import googlemaps.VoidResult;
import ipc.TransactionStub;
import mapdelegate.ParcelHelper;
import mapdelegate.PolygonDelegate;
import mapdelegate.PolygonDelegateProxy;
import mapsapi.PolygonClickRelay;
import channel.BasicMessageChannel;
import messaging.Messenger;

import java.util.ArrayList;
import java.util.Collections;

public abstract class PolygonClickListenerStub extends TransactionStub
{
	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
	{
		if(code != 1)
		{
			return false;
		}
		PolygonDelegate polygon;
		IBinder b = data.readStrongBinder();
		if(b == null)
		{
			polygon = null;
		}
		else
		{
			IInterface local = b.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
			// queryLocalInterface with the polygon descriptor returns a same-process
			// implementation if there is one; otherwise a PolygonDelegateProxy forwards calls to
			// the binder.
			polygon = (local instanceof PolygonDelegate) ? ((PolygonDelegate) local) : new PolygonDelegateProxy(b);
		}
		ParcelHelper.checkNoDataLeft(data);
		PolygonClickRelay listener = (PolygonClickRelay) this;
		
		// A null binder leaves polygon null, and it is handed to checkNotNull before getId is
		// called on it.
		Checks.checkNotNull(polygon);
		MapController plugin = (MapController) listener.callback;
		String id;
		try
		{
			if(false)
			{
				//never thrown
				throw new RemoteException();
			}
			id = polygon.getId();
		}
		catch(RemoteException e)
		{
			// A RemoteException from getId is rethrown wrapped in i1.
			throw new i1(e);
		}
		PolygonsController polygons = plugin.polygonsController;
		
		String polygonId = polygons.idsByDelegateId.get(id);
		// An unknown id sends nothing, but the transaction still reports success.
		if(polygonId != null)
		{
			VoidResult wrapper = new VoidResult();

			MapMessages.CallbackApi api = polygons.callbackApi;
			String channelName = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onPolygonTap" + api.messageChannelSuffix;

			MapMessages.CallbackCodec messageCodec = MapMessages.CallbackCodec.INSTANCE;

			Messenger binaryMessenger = api.binaryMessenger;

			new BasicMessageChannel<>(binaryMessenger, channelName, messageCodec, null).send(new ArrayList<>(Collections.singletonList(polygonId)), new TaggedReply(wrapper, channelName, 1));
		}
		reply.writeNoException();
		return true;
	}

	public PolygonClickListenerStub()
	{
		super("com.google.android.gms.maps.internal.IOnPolygonClickListener", 1);
	}
}
