/*
 * Base of the map option specs: each one parcels as its single options Bundle, with no file
 * descriptors flagged.
 */
package mapmodel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class Spec implements Parcelable
{
	public final Bundle options = new Bundle();

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeBundle(options);
	}
}
