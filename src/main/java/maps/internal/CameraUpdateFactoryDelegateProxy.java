/*
 * Client-side implementation of CameraUpdateFactoryDelegate that forwards each call across a
 * Binder. Each method takes a data parcel from obtainData, writes its arguments in a fixed order,
 * and sends it under a per-method transaction code through transactForReply. It then hands the
 * reply to h_2.o to get the RemoteObject result. The descriptor passed to ProxyBase in the
 * constructor names the remote interface, and both sides must agree on it.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;

import androidx.datastore.preferences.protobuf.h_2;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import dynamic.RemoteObject;
import mapdelegate.ParcelHelper;
import mapdelegate.ProxyBase;

public final class CameraUpdateFactoryDelegateProxy extends ProxyBase implements CameraUpdateFactoryDelegate
{
	@Override
	public final RemoteObject newCameraPosition(CameraPosition cameraPosition)
	{
		Parcel data = obtainData();
		ParcelHelper.writeTyped(data, cameraPosition);
		return h_2.o(transactForReply(data, 7));
	}
	
	@Override
	public final RemoteObject newLatLng(LatLng latLng)
	{
		Parcel data = obtainData();
		ParcelHelper.writeTyped(data, latLng);
		return h_2.o(transactForReply(data, 8));
	}
	
	@Override
	public final RemoteObject newLatLngBounds(LatLngBounds bounds, int padding)
	{
		Parcel data = obtainData();
		ParcelHelper.writeTyped(data, bounds);
		// The bounds are written before the padding, and the receiving side reads them in the same
		// order, so swapping these writes would misread both values.
		data.writeInt(padding);
		// The receiving side picks the operation by transaction code alone, so each code and its
		// argument layout must stay matched to that side.
		return h_2.o(transactForReply(data, 10));
	}
	
	@Override
	public final RemoteObject newLatLngZoom(LatLng latLng, float zoom)
	{
		Parcel data = obtainData();
		ParcelHelper.writeTyped(data, latLng);
		data.writeFloat(zoom);
		return h_2.o(transactForReply(data, 9));
	}
	
	@Override
	public final RemoteObject scrollBy(float xPixel, float yPixel)
	{
		Parcel data = obtainData();
		data.writeFloat(xPixel);
		data.writeFloat(yPixel);
		return h_2.o(transactForReply(data, 3));
	}
	
	@Override
	public final RemoteObject zoomBy(float amount)
	{
		Parcel data = obtainData();
		data.writeFloat(amount);
		return h_2.o(transactForReply(data, 4));
	}
	
	@Override
	public final RemoteObject zoomByWithFocus(float amount, int focusX, int focusY)
	{
		Parcel data = obtainData();
		data.writeFloat(amount);
		data.writeInt(focusX);
		data.writeInt(focusY);
		return h_2.o(transactForReply(data, 6));
	}
	
	@Override
	public final RemoteObject zoomIn()
	{
		// zoomIn and zoomOut take no arguments, so the fresh data parcel is sent exactly as
		// obtained.
		return h_2.o(transactForReply(obtainData(), 1));
	}
	
	@Override
	public final RemoteObject zoomOut()
	{
		return h_2.o(transactForReply(obtainData(), 2));
	}
	
	@Override
	public final RemoteObject zoomTo(float zoom)
	{
		Parcel data = obtainData();
		data.writeFloat(zoom);
		return h_2.o(transactForReply(data, 5));
	}
	
	/**
	 * The binder is the remote object that every transaction from this proxy is sent to.
	 */
	public CameraUpdateFactoryDelegateProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
	}
}
