// Stand-in for Google Play services' fused location provider: keeps each location update request
// (request, callback, looper) that it is given.
package gmslocation;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class FusedLocationClient {
    public final List<Object[]> requests = new ArrayList<>();

    /** Requests location updates. */
    public void f(Object request, Object callback, Looper looper) {
        requests.add(new Object[] {request, callback, looper});
    }
}
