/*
 * Sends each map operation to a remote map object over one binder, with a fixed transaction code
 * per call that must match the remote side's numbering. The private helpers add, sendBinder,
 * sendFloat and readFloat, together with ProxyBase's transact, transactFlag, readFlag and
 * readBinder, cover the request shapes that several calls share. Returned remote objects are
 * wrapped by a hand-written proxy, by the reflective DelegateProxy, or by the marker stub.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import dynamic.LocalObject;
import dynamic.RemoteObject;
import mapdelegate.*;
import mapmodel.*;
import mapsapi.*;

/** Client side of a map. Transaction codes follow GoogleMapDelegate's order, from 1 to 39. */
public final class GoogleMapDelegateProxy extends ProxyBase implements GoogleMapDelegate
{
	public GoogleMapDelegateProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
	}

	/**
	 * Code 1 sends the options behind a presence flag and wraps the returned binder; a null binder
	 * gives null rather than a proxy.
	 */
	@Override
	public final CircleDelegate addCircle(CircleSpec options)
	{
		IBinder b = add(options, 1);
		return b == null ? null : new CircleDelegateProxy(b);
	}

	/**
	 * The polyline interface declares no methods, so this reflective proxy only answers asBinder,
	 * equals and Object calls, all locally.
	 */
	@Override
	public final PolylineDelegate addPolyline(PolylineSpec options)
	{
		return DelegateProxy.of(PolylineDelegate.class, add(options, 2), "com.google.android.gms.maps.model.internal.IPolylineDelegate");
	}

	/**
	 * asInterface returns an in-process marker as is, else a reflective proxy, and null when no
	 * binder comes back.
	 */
	@Override
	public final MarkerDelegate addMarker(MarkerSpec options)
	{
		return MarkerDelegateStub.asInterface(add(options, 3));
	}

	@Override
	public final PolygonDelegate addPolygon(PolygonSpec options)
	{
		IBinder b = add(options, 4);
		return b == null ? null : new PolygonDelegateProxy(b);
	}

	@Override
	public final TileOverlayDelegate addTileOverlay(TileOverlaySpec options)
	{
		return DelegateProxy.of(TileOverlayDelegate.class, add(options, 5), "com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
	}

	/**
	 * Sends the update as a binder, or a null binder for null; moveCamera at code 15 works the
	 * same way.
	 */
	@Override
	public final void animateCamera(RemoteObject update)
	{
		sendBinder(6, update);
	}

	/**
	 * Sends only the interface token and discards the reply.
	 */
	@Override
	public final void clear()
	{
		transact(obtainData(), 7);
	}

	/**
	 * Reads one float from the reply; getMaxZoomLevel does the same at code 9.
	 */
	@Override
	public final float getMinZoomLevel()
	{
		return readFloat(8);
	}

	@Override
	public final float getMaxZoomLevel()
	{
		return readFloat(9);
	}

	/**
	 * Wraps the returned binder reflectively, or gives null for a null binder; getUiSettings does
	 * the same at code 11.
	 */
	@Override
	public final ProjectionDelegate getProjection()
	{
		return DelegateProxy.of(ProjectionDelegate.class, readBinder(obtainData(), 10), "com.google.android.gms.maps.internal.IProjectionDelegate");
	}

	@Override
	public final UiSettingsDelegate getUiSettings()
	{
		return DelegateProxy.of(UiSettingsDelegate.class, readBinder(obtainData(), 11), "com.google.android.gms.maps.internal.IUiSettingsDelegate");
	}

	@Override
	public final boolean isMyLocationEnabled()
	{
		return readFlag(12);
	}

	/**
	 * Sends the wanted state as int 1 or 0 and returns the reply's int as a flag, true for any
	 * nonzero value.
	 */
	@Override
	public final boolean setIndoorEnabled(boolean enabled)
	{
		Parcel data = obtainData();
		data.writeInt(enabled ? 1 : 0);
		return readFlag(data, 13);
	}

	@Override
	public final boolean isTrafficEnabled()
	{
		return readFlag(14);
	}

	@Override
	public final void moveCamera(RemoteObject update)
	{
		sendBinder(15, update);
	}

	/**
	 * The element goes behind a presence flag, so null is sent as a single 0; the result is the
	 * reply's flag.
	 */
	@Override
	public final boolean removeFeature(FeatureSpec element)
	{
		Parcel data = obtainData();
		ParcelHelper.writeTyped(data, element);
		return readFlag(data, 16);
	}

	/**
	 * The reply carries a presence flag, so a leading 0 yields null.
	 */
	@Override
	public final CameraPosition getCameraPosition()
	{
		Parcel reply = transactForReply(obtainData(), 17);
		CameraPosition position = (CameraPosition) ParcelHelper.readTyped(reply, CameraPosition.CREATOR);
		reply.recycle();
		return position;
	}

	@Override
	public final void setBuildingsEnabled(boolean enabled)
	{
		transactFlag(18, enabled);
	}

	@Override
	public final void setLatLngBoundsForCameraTarget(LatLngBounds bounds)
	{
		Parcel data = obtainData();
		ParcelHelper.writeTyped(data, bounds);
		transact(data, 19);
	}

	@Override
	public final void setMapType(int mapType)
	{
		Parcel data = obtainData();
		data.writeInt(mapType);
		transact(data, 20);
	}

	@Override
	public final void setMaxZoomPreference(float maxZoomPreference)
	{
		sendFloat(21, maxZoomPreference);
	}

	@Override
	public final void setMinZoomPreference(float minZoomPreference)
	{
		sendFloat(22, minZoomPreference);
	}

	@Override
	public final void setMyLocationEnabled(boolean enabled)
	{
		transactFlag(23, enabled);
	}

	@Override
	public final void setPadding(int left, int top, int right, int bottom)
	{
		Parcel data = obtainData();
		data.writeInt(left);
		data.writeInt(top);
		data.writeInt(right);
		data.writeInt(bottom);
		transact(data, 24);
	}

	@Override
	public final void setTrafficEnabled(boolean enabled)
	{
		transactFlag(25, enabled);
	}

	/**
	 * Listener setters at codes 26 to 38 send the relay's binder, or a null binder when the relay
	 * is null.
	 */
	@Override
	public final void setOnCameraIdleListener(CameraIdleRelay listener)
	{
		sendBinder(26, listener);
	}

	@Override
	public final void setOnCameraMoveListener(CameraMoveRelay listener)
	{
		sendBinder(27, listener);
	}

	@Override
	public final void setOnCameraMoveStartedListener(CameraMoveStartedRelay listener)
	{
		sendBinder(28, listener);
	}

	@Override
	public final void setOnCircleClickListener(CircleClickRelay listener)
	{
		sendBinder(29, listener);
	}

	@Override
	public final void setOnInfoWindowClickListener(InfoWindowClickRelay listener)
	{
		sendBinder(30, listener);
	}

	@Override
	public final void setOnInfoWindowCloseListener(InfoWindowCloseRelay listener)
	{
		sendBinder(31, listener);
	}

	@Override
	public final void setOnInfoWindowLongClickListener(InfoWindowLongClickRelay listener)
	{
		sendBinder(32, listener);
	}

	@Override
	public final void setOnMapClickListener(MapClickRelay listener)
	{
		sendBinder(33, listener);
	}

	@Override
	public final void setOnMapLongClickListener(MapLongClickRelay listener)
	{
		sendBinder(34, listener);
	}

	@Override
	public final void setOnMarkerClickListener(MarkerClickRelay listener)
	{
		sendBinder(35, listener);
	}

	@Override
	public final void setOnMarkerDragListener(MarkerDragRelay listener)
	{
		sendBinder(36, listener);
	}

	@Override
	public final void setOnPolygonClickListener(PolygonClickRelay listener)
	{
		sendBinder(37, listener);
	}

	@Override
	public final void setOnPolylineClickListener(PolylineClickRelay listener)
	{
		sendBinder(38, listener);
	}

	/**
	 * Writes the callback binder and then the bitmap binder, each one null when its argument is
	 * null.
	 */
	@Override
	public final void snapshot(SnapshotRelay callback, LocalObject bitmap)
	{
		Parcel data = obtainData();
		data.writeStrongBinder(callback == null ? null : callback.asBinder());
		data.writeStrongBinder(bitmap == null ? null : bitmap.asBinder());
		transact(data, 39);
	}

	/** Sends one typed parcelable and returns the binder that the reply holds. */
	private IBinder add(Parcelable value, int code)
	{
		// Shared by the five add calls at codes 1 to 5; readBinder recycles the reply before the
		// binder is returned.
		Parcel data = obtainData();
		ParcelHelper.writeTyped(data, value);
		return readBinder(data, code);
	}

	private void sendBinder(int code, IInterface value)
	{
		Parcel data = obtainData();
		data.writeStrongBinder(value == null ? null : value.asBinder());
		transact(data, code);
	}

	private void sendFloat(int code, float value)
	{
		Parcel data = obtainData();
		data.writeFloat(value);
		transact(data, code);
	}

	/**
	 * Sends just the token, then reads one float and recycles the reply before returning it.
	 */
	private float readFloat(int code)
	{
		Parcel reply = transactForReply(obtainData(), code);
		float value = reply.readFloat();
		reply.recycle();
		return value;
	}
}
