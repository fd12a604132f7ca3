/*
 * Parcelable camera state: a LatLng target plus zoom, tilt and bearing floats. writeToParcel
 * writes the target's two doubles and then the three floats, and CREATOR reads them back in the
 * same order, so the two must change together.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CameraPosition implements Parcelable
{
	public static final Parcelable.Creator<CameraPosition> CREATOR = new Parcelable.Creator<CameraPosition>()
	{
		@Override
		public CameraPosition createFromParcel(Parcel in)
		{
			// Java evaluates arguments left to right, so the reads run target, zoom, tilt,
			// bearing, matching the write order.
			return new CameraPosition(LatLng.CREATOR.createFromParcel(in), in.readFloat(), in.readFloat(), in.readFloat());
		}

		@Override
		public CameraPosition[] newArray(int size)
		{
			return new CameraPosition[size];
		}
	};

	public final LatLng target;
	public final float zoom;
	public final float tilt;
	public final float bearing;

	public CameraPosition(LatLng target, float zoom, float tilt, float bearing)
	{
		this.target = target;
		this.zoom = zoom;
		this.tilt = tilt;
		this.bearing = bearing;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		target.writeToParcel(out, flags);
		out.writeFloat(zoom);
		out.writeFloat(tilt);
		out.writeFloat(bearing);
	}
}
