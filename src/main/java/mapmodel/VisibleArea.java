/*
 * Four LatLng corners of a visible map area, parceled as four LatLng records with no presence
 * flags, so every corner must be non-null when written.
 */
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class VisibleArea implements Parcelable
{
	public static final Parcelable.Creator<VisibleArea> CREATOR = new Parcelable.Creator<VisibleArea>()
	{
		@Override
		public VisibleArea createFromParcel(Parcel in)
		{
			// Reads the corners in the order writeToParcel writes them, nearLeft, nearRight,
			// farLeft, farRight; changing either order mixes up the corners.
			return new VisibleArea(LatLng.CREATOR.createFromParcel(in), LatLng.CREATOR.createFromParcel(in), LatLng.CREATOR.createFromParcel(in), LatLng.CREATOR.createFromParcel(in));
		}

		@Override
		public VisibleArea[] newArray(int size)
		{
			return new VisibleArea[size];
		}
	};

	public final LatLng nearLeft;
	public final LatLng nearRight;
	public final LatLng farLeft;
	public final LatLng farRight;

	public VisibleArea(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight)
	{
		this.nearLeft = nearLeft;
		this.nearRight = nearRight;
		this.farLeft = farLeft;
		this.farRight = farRight;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		nearLeft.writeToParcel(out, flags);
		nearRight.writeToParcel(out, flags);
		farLeft.writeToParcel(out, flags);
		farRight.writeToParcel(out, flags);
	}
}
