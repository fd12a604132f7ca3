package googlemaps;

import com.google.android.gms.maps.model.LatLng;

public final class Converters
{
	public static MapMessages.LatLngData toLatLngData(LatLng latLng)
	{
		return new MapMessages.LatLngData(latLng.latitude, latLng.longitude);
	}
}
