/*
 * Declares the operations that build camera updates: absolute targets (a camera position, a point,
 * bounds with padding, a point with zoom) and relative moves (scrolling and zoom steps). Every
 * method returns a RemoteObject, the same type GoogleMapDelegate.animateCamera and moveCamera
 * accept.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import dynamic.RemoteObject;

public interface CameraUpdateFactoryDelegate extends IInterface
{
	RemoteObject newCameraPosition(CameraPosition cameraPosition);
	
	RemoteObject newLatLng(LatLng latLng);
	
	RemoteObject newLatLngBounds(LatLngBounds bounds, int padding);
	
	RemoteObject newLatLngZoom(LatLng latLng, float zoom);
	
	RemoteObject scrollBy(float xPixel, float yPixel);
	
	RemoteObject zoomBy(float amount);
	
	RemoteObject zoomByWithFocus(float amount, int focusX, int focusY);
	
	RemoteObject zoomIn();
	
	RemoteObject zoomOut();
	
	RemoteObject zoomTo(float zoom);
}
