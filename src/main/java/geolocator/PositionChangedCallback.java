package geolocator;

import android.location.Location;

/** Gets each new position. */
public interface PositionChangedCallback {
    void onLocationChanged(Location location);
}
