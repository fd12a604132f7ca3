/*
 * Holds a southwest and a northeast corner. It parcels them as four doubles: the southwest's pair,
 * then the northeast's pair.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLngBounds implements Parcelable
{
	public final LatLng southwest;
	public final LatLng northeast;

	public LatLngBounds(LatLng southwest, LatLng northeast)
	{
		this.southwest = southwest;
		this.northeast = northeast;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		southwest.writeToParcel(out, flags);
		northeast.writeToParcel(out, flags);
	}
}
