package googlemaps;

import com.google.android.gms.maps.model.LatLng;

/** Turns map objects into the message types sent to Dart. */
public final class Converters
{
	public static MapMessages.LatLngData toLatLngData(LatLng latLng)
	{
		return new MapMessages.LatLngData(latLng.latitude, latLng.longitude);
	}
}
