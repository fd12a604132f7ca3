// Stand-in for Google Play services' fused location provider: keeps each location update request
// (request, callback, looper) and settings check request that it is given.
package gmslocation;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import locationsettings.LocationSettingsResponse;
import tasks.Task;

public class FusedLocationClient {
    public final List<Object[]> requests = new ArrayList<>();
    public Object settingsRequest;
    public Task<LocationSettingsResponse> settingsCheck;

    /** Requests location updates. */
    public void f(Object request, Object callback, Looper looper) {
        requests.add(new Object[] {request, callback, looper});
    }

    public Task<LocationSettingsResponse> checkLocationSettings(Object request) {
        settingsRequest = request;
        return settingsCheck;
    }
}
