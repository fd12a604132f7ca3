package com.google.android.material.timepicker;

import android.location.LocationManager;
import android.location.OnNmeaMessageListener;

/** API 24 calls. */
public final class a_2 {

    private a_2() {
    }

    /** Registers the NMEA listener on the calling thread's looper. */
    public static void g(LocationManager manager, OnNmeaMessageListener listener) {
        manager.addNmeaListener(listener, null);
    }
}
