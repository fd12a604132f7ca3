/*
 * Declares conversions between screen positions and LatLng coordinates in both directions, plus a
 * query for the visible map area.
 */
package maps.internal;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

import dynamic.LocalObject;
import dynamic.RemoteObject;
import mapmodel.VisibleArea;

public abstract interface ProjectionDelegate extends IInterface
{
	LatLng fromScreenLocation(LocalObject location);
	
	VisibleArea getVisibleRegion();
	
	RemoteObject toScreenLocation(LatLng location);
}
