/*
 * Declares getters and setters for map UI controls and gestures: the compass, toolbar, my-location
 * button and zoom controls, and the rotate, scroll, tilt and zoom gestures. Each is a boolean
 * flag, read or written one at a time, except setAllGesturesEnabled, which takes one flag.
 */
package maps.internal;

import android.os.IInterface;

public interface UiSettingsDelegate extends IInterface
{
	boolean isCompassEnabled();
	
	boolean isMapToolbarEnabled();
	
	boolean isMyLocationButtonEnabled();
	
	boolean isRotateGesturesEnabled();
	
	boolean isScrollGesturesEnabled();
	
	boolean isTiltGesturesEnabled();
	
	boolean isZoomControlsEnabled();
	
	boolean isZoomGesturesEnabled();
	
	void setAllGesturesEnabled(boolean enabled);
	
	void setCompassEnabled(boolean enabled);
	
	void setMapToolbarEnabled(boolean enabled);
	
	void setMyLocationButtonEnabled(boolean enabled);
	
	void setRotateGesturesEnabled(boolean enabled);
	
	void setScrollGesturesEnabled(boolean enabled);
	
	void setZoomControlsEnabled(boolean enabled);
	
	void setZoomGesturesEnabled(boolean enabled);
}
