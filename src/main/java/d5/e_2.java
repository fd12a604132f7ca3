package d5;

import android.os.Looper;

import gmslocation.FusedLocationClient;

/** The geolocator's location client: requests position updates with its options. */
public final class e_2 {
    public final FusedLocationClient client;
    /** The options of the pending updates. */
    public Object f;

    public e_2(FusedLocationClient client, Object options) {
        this.client = client;
        this.f = options;
    }

    /** Starts position updates with the options. */
    public void g(Object options) {
        client.f(options, this, Looper.getMainLooper());
    }

    public void checkSettings() {
        client.checkLocationSettings(f).addOnSuccessListener(new app.plugins.PluginHandler(0, this));
    }
}
