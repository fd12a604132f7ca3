/*
 * Reports camera movement to the callback channel as onCameraMove. On code 1 it reads no
 * arguments. Instead, when the MapController's trackCameraPosition flag is set, it queries
 * googleMap for the current CameraPosition, copies its bearing, target, tilt and zoom into a
 * CameraPositionData message and sends that message. With the flag clear, only the success reply
 * is written.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.CameraPosition;

import googlemaps.Converters;
import googlemaps.MapController;
import googlemaps.MapMessages;
import googlemaps.TaggedReply;
import googlemaps.VoidResult;
import ipc.TransactionStub;
import mapsapi.CameraMoveRelay;
import channel.BasicMessageChannel;
import messaging.Messenger;

import java.util.ArrayList;
import java.util.Collections;

public abstract class OnCameraMoveListenerStub extends TransactionStub
{
	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
	{
		if(code != 1)
		{
			return false;
		}
		MapController plugin = (MapController) ((CameraMoveRelay) this).callback;
		if(plugin.trackCameraPosition)
		{
			CameraPosition position = plugin.googleMap.getCameraPosition();

			// Camera values are floats widened to double, so 0.1f arrives as 0.10000000149011612
			// rather than 0.1.
			Double bearing = (double) position.bearing;

			MapMessages.LatLngData latLng = Converters.toLatLngData(position.target);

			Double tilt = (double) position.tilt;

			Double zoom = (double) position.zoom;

			MapMessages.CameraPositionData message = new MapMessages.CameraPositionData();
			if(bearing == null)
			{
				throw new IllegalStateException("Nonnull field \"bearing\" is null.");
			}
			message.bearing = bearing;

			// The target comes from Converters.toLatLngData and is set without a null check,
			// unlike the three numeric fields.
			message.target = latLng;
			if(tilt == null)
			{
				throw new IllegalStateException("Nonnull field \"tilt\" is null.");
			}
			message.tilt = tilt;
			if(zoom == null)
			{
				throw new IllegalStateException("Nonnull field \"zoom\" is null.");
			}
			message.zoom = zoom;

			VoidResult wrapper = new VoidResult();

			MapMessages.CallbackApi api = plugin.callbackApi;
			String channelName = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onCameraMove" + api.messageChannelSuffix;

			MapMessages.CallbackCodec messageCodec = MapMessages.CallbackCodec.INSTANCE;

			Messenger binaryMessenger = api.binaryMessenger;

			// The message travels as a one-element list on a channel named from the prefix and
			// messageChannelSuffix.
			new BasicMessageChannel<>(binaryMessenger, channelName, messageCodec, null).send(new ArrayList<>(Collections.singletonList(message)), new TaggedReply(wrapper, channelName, 0));
		}
		reply.writeNoException();
		return true;
	}

	public OnCameraMoveListenerStub()
	{
		super("com.google.android.gms.maps.internal.IOnCameraMoveListener", 1);
	}
}
