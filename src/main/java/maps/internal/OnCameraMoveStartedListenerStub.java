/*
 * Tells the callback channel that a camera move has started. Each time code 1 arrives, it sends
 * onCameraMoveStarted with no payload.
 */
package maps.internal;

import android.os.Parcel;

import googlemaps.MapController;
import googlemaps.MapMessages;
import googlemaps.TaggedReply;
import googlemaps.VoidResult;
import ipc.TransactionStub;
import mapdelegate.ParcelHelper;
import mapsapi.CameraMoveStartedRelay;
import channel.BasicMessageChannel;
import messaging.Messenger;

public abstract class OnCameraMoveStartedListenerStub extends TransactionStub
{
	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
	{
		if(code != 1)
		{
			return false;
		}
		// The int argument is read and discarded; reading it advances the parcel past that value
		// before checkNoDataLeft runs.
		data.readInt();
		ParcelHelper.checkNoDataLeft(data);
		MapController plugin = (MapController) ((CameraMoveStartedRelay) this).callback;

		VoidResult wrapper = new VoidResult();

		MapMessages.CallbackApi api = plugin.callbackApi;
		String channelName = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onCameraMoveStarted" + api.messageChannelSuffix;

		MapMessages.CallbackCodec messageCodec = MapMessages.CallbackCodec.INSTANCE;

		Messenger binaryMessenger = api.binaryMessenger;
		// null is passed as the message, so nothing from the Binder call reaches the channel; the
		// call itself is the signal.
		new BasicMessageChannel<>(binaryMessenger, channelName, messageCodec, null).send(null, new TaggedReply(wrapper, channelName, 1));
		reply.writeNoException();
		return true;
	}

	public OnCameraMoveStartedListenerStub()
	{
		super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 1);
	}
}
