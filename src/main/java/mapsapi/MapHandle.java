/*
 * Wraps a GoogleMapDelegate for callers: getCameraPosition forwards directly, and each listener
 * setter wraps the listener in a relay object, which is what goes to the delegate. The nested
 * interfaces are the listener types that these relays hold.
 */
package mapsapi;

import com.google.android.gms.maps.model.CameraPosition;

import maps.internal.GoogleMapDelegate;
import mapmodel.MarkerHandle;

public final class MapHandle
{
	public final GoogleMapDelegate delegate;

	public MapHandle(GoogleMapDelegate delegate)
	{
		this.delegate = delegate;
	}

	public CameraPosition getCameraPosition()
	{
		return delegate.getCameraPosition();
	}

	/**
	 * A fresh relay is made on each call and even a null listener gets wrapped, so the delegate
	 * always receives a non-null relay.
	 */
	public void setOnMarkerClickListener(OnMarkerClickListener listener)
	{
		delegate.setOnMarkerClickListener(new MarkerClickRelay(listener));
	}

	public void setOnMarkerDragListener(OnMarkerDragListener listener)
	{
		delegate.setOnMarkerDragListener(new MarkerDragRelay(listener));
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener)
	{
		delegate.setOnInfoWindowClickListener(new InfoWindowClickRelay(listener));
	}

	public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener)
	{
		delegate.setOnInfoWindowLongClickListener(new InfoWindowLongClickRelay(listener));
	}

	/**
	 * The callback type that MapReadyRelay holds; it receives a MapHandle.
	 */
	public interface OnMapReadyCallback
	{
		void onMapReady(MapHandle map);
	}

	public interface OnMarkerClickListener
	{
		/** Returns true when the click is handled. */
		boolean onMarkerClick(MarkerHandle marker);
	}

	public interface OnMarkerDragListener
	{
		void onMarkerDragStart(MarkerHandle marker);

		void onMarkerDrag(MarkerHandle marker);

		void onMarkerDragEnd(MarkerHandle marker);
	}

	public interface OnInfoWindowClickListener
	{
		void onInfoWindowClick(MarkerHandle marker);
	}

	public interface OnInfoWindowLongClickListener
	{
		void onInfoWindowLongClick(MarkerHandle marker);
	}
}
