/*
 * Writes and reads parcelables behind an int presence flag, 0 for null and 1 before the object, so
 * readTyped must mirror writeTyped. checkNoDataLeft throws when bytes remain, such as reporting
 * unread size 4.
 */
package mapdelegate;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper
{
	/** Writes int 0 for null, else int 1 and the object. */
	public static void writeTyped(Parcel out, Parcelable value)
	{
		if(value == null)
		{
			out.writeInt(0);
			return;
		}
		out.writeInt(1);
		value.writeToParcel(out, 0);
	}

	public static Parcelable readTyped(Parcel in, Parcelable.Creator<?> creator)
	{
		return in.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(in);
	}

	public static void checkNoDataLeft(Parcel in)
	{
		int left = in.dataAvail();
		if(left > 0)
		{
			throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
		}
	}
}
