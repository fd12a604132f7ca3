package zd;

import android.app.Activity;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;

import gmslocation.FusedLocationClient;

/** The location plugin: its activity, location services and the Dart call that waits for a location. */
public final class c_2 {
    public Activity r;
    public FusedLocationClient s;
    /** The location request and the callback that receives its updates. */
    public Object u;
    public Object w;
    public OnNmeaMessageListener x;
    public LocationManager H;
    /** The Dart call waiting for a result, or null. */
    public ze.j_2.d_2 result;

    /** Fails the waiting Dart call, once. */
    public void h(String code, String message, Object details) {
        if (result != null) {
            result.error(code, message, details);
            result = null;
        }
    }

    public void checkSettings() {
        s.checkLocationSettings(u).addOnFailureListener(new app.plugins.PluginHandler(0, this));
    }
}
