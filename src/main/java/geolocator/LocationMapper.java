/*
 * Copies a Location's coordinates, time, altitude, accuracy, bearing and speed into a new
 * string-keyed map for Dart.
 */
package geolocator;

import android.location.Location;

import java.util.HashMap;
import java.util.Map;

/** Turns a position into the map that Dart reads. */
public final class LocationMapper {

    private LocationMapper() {
    }

    public static Map<String, Object> toHashMap(Location location) {
        Map<String, Object> position = new HashMap<>();
        position.put("latitude", location.getLatitude());
        position.put("longitude", location.getLongitude());
        position.put("timestamp", location.getTime());
        position.put("altitude", location.getAltitude());
        // Location returns accuracy, bearing and speed as floats; widening them makes every value
        // in the map a double except the long timestamp.
        position.put("accuracy", (double) location.getAccuracy());
        position.put("heading", (double) location.getBearing());
        position.put("speed", (double) location.getSpeed());
        return position;
    }
}
