/*
 * Declares the operations on one live map: adding shapes, markers and tile overlays from their
 * spec objects, moving the camera, reading and changing map state, registering event listeners and
 * taking snapshots. Each add method returns a delegate for the object it created. Camera moves
 * take a RemoteObject, the type that the CameraUpdateFactoryDelegate methods return. Listener
 * setters take relay types, and the listener stubs in this package cast themselves to those relay
 * types when a callback arrives.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import dynamic.LocalObject;
import dynamic.RemoteObject;
import mapdelegate.CircleDelegate;
import mapdelegate.MarkerDelegate;
import mapdelegate.PolygonDelegate;
import mapdelegate.PolylineDelegate;
import mapdelegate.TileOverlayDelegate;
import mapmodel.CircleSpec;
import mapmodel.FeatureSpec;
import mapmodel.MarkerSpec;
import mapmodel.PolygonSpec;
import mapmodel.PolylineSpec;
import mapmodel.TileOverlaySpec;
import mapsapi.CameraIdleRelay;
import mapsapi.CameraMoveRelay;
import mapsapi.CameraMoveStartedRelay;
import mapsapi.CircleClickRelay;
import mapsapi.InfoWindowClickRelay;
import mapsapi.InfoWindowCloseRelay;
import mapsapi.InfoWindowLongClickRelay;
import mapsapi.MapClickRelay;
import mapsapi.MapLongClickRelay;
import mapsapi.MarkerClickRelay;
import mapsapi.MarkerDragRelay;
import mapsapi.PolygonClickRelay;
import mapsapi.PolylineClickRelay;
import mapsapi.SnapshotRelay;

public interface GoogleMapDelegate extends IInterface
{
	CircleDelegate addCircle(CircleSpec circleOptions);
	
	PolylineDelegate addPolyline(PolylineSpec polylineOptions);
	
	MarkerDelegate addMarker(MarkerSpec markerOptions);
	
	PolygonDelegate addPolygon(PolygonSpec polygonOptions);
	
	TileOverlayDelegate addTileOverlay(TileOverlaySpec tileOverlayOptions);
	
	void animateCamera(RemoteObject update);
	
	void clear();
	
	float getMinZoomLevel();
	
	float getMaxZoomLevel();
	
	ProjectionDelegate getProjection();
	
	UiSettingsDelegate getUiSettings();
	
	boolean isMyLocationEnabled();
	
	/**
	 * Unlike the other setters, setIndoorEnabled returns a boolean.
	 */
	boolean setIndoorEnabled(boolean enabled);
	
	boolean isTrafficEnabled();
	
	void moveCamera(RemoteObject update);
	
	boolean removeFeature(FeatureSpec element);
	
	CameraPosition getCameraPosition();
	
	void setBuildingsEnabled(boolean enabled);
	
	void setLatLngBoundsForCameraTarget(LatLngBounds bounds);
	
	void setMapType(int mapType);
	
	void setMaxZoomPreference(float maxZoomPreference);
	
	void setMinZoomPreference(float minZoomPreference);
	
	void setMyLocationEnabled(boolean enabled);
	
	/**
	 * Padding values are passed in the order left, top, right, bottom.
	 */
	void setPadding(int left, int top, int right, int bottom);
	
	void setTrafficEnabled(boolean enabled);
	
	/**
	 * The relays passed to these setters are where events come back. For example, a map tap
	 * arrives at MapClickListenerStub, which forwards it on the channel as onTap.
	 */
	void setOnCameraIdleListener(CameraIdleRelay onCameraIdleListener);
	
	void setOnCameraMoveListener(CameraMoveRelay onCameraMoveListener);
	
	void setOnCameraMoveStartedListener(CameraMoveStartedRelay onCameraMoveStartedListener);
	
	void setOnCircleClickListener(CircleClickRelay onCircleClickListener);
	
	void setOnInfoWindowClickListener(InfoWindowClickRelay onInfoWindowClickListener);
	
	void setOnInfoWindowCloseListener(InfoWindowCloseRelay onInfoWindowCloseListener);
	
	void setOnInfoWindowLongClickListener(InfoWindowLongClickRelay onInfoWindowLongClickListener);
	
	void setOnMapClickListener(MapClickRelay onMapClickListener);
	
	void setOnMapLongClickListener(MapLongClickRelay onMapLongClickListener);
	
	void setOnMarkerClickListener(MarkerClickRelay onMarkerClickListener);
	
	void setOnMarkerDragListener(MarkerDragRelay onMarkerDragListener);
	
	void setOnPolygonClickListener(PolygonClickRelay onPolygonClickListener);
	
	void setOnPolylineClickListener(PolylineClickRelay onPolylineClickListener);
	
	/**
	 * snapshot takes both a relay and a LocalObject bitmap argument.
	 */
	void snapshot(SnapshotRelay callback, LocalObject bitmap);
}
