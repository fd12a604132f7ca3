/*
 * Relays long presses on the map from Binder to the callback channel as onLongPress. It follows
 * the same steps as a tap: read the LatLng, convert it to LatLngData, and send it on a channel
 * whose name ends with the CallbackApi's messageChannelSuffix.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import googlemaps.Converters;
import googlemaps.MapController;
import googlemaps.MapMessages;
import googlemaps.TaggedReply;
import googlemaps.VoidResult;
import ipc.TransactionStub;
import mapdelegate.ParcelHelper;
import mapsapi.MapLongClickRelay;
import channel.BasicMessageChannel;
import messaging.Messenger;

import java.util.ArrayList;
import java.util.Collections;

public abstract class MapLongClickListenerStub extends TransactionStub
{
	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
	{
		if(code != 1)
		{
			return false;
		}
		
		LatLng latLng = (LatLng) ParcelHelper.readTyped(data, LatLng.CREATOR);
		ParcelHelper.checkNoDataLeft(data);
		
		// The cast assumes the relay's callback is a MapController; any other callback type makes
		// it throw ClassCastException.
		MapController plugin = (MapController) ((MapLongClickRelay) this).callback;

		MapMessages.LatLngData position = Converters.toLatLngData(latLng);

		VoidResult wrapper = new VoidResult();
		MapMessages.CallbackApi api = plugin.callbackApi;
		String channelName = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onLongPress" + api.messageChannelSuffix;
		MapMessages.CallbackCodec messageCodec = MapMessages.CallbackCodec.INSTANCE;
		Messenger binaryMessenger = api.binaryMessenger;
		// The payload is a mutable one-element list that holds the converted position.
		new BasicMessageChannel<>(binaryMessenger, channelName, messageCodec, null).send(new ArrayList<>(Collections.singletonList(position)), new TaggedReply(wrapper, channelName, 1));
		reply.writeNoException();
		return true;
	}

	public MapLongClickListenerStub()
	{
		super("com.google.android.gms.maps.internal.IOnMapLongClickListener", 1);
	}
}
