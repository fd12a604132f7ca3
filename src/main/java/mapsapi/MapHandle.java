package mapsapi;

import mapmodel.MarkerHandle;

/** A map shown by the map service. */
public class MapHandle {

    /** Gets marker taps; true when the tap was handled. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(MarkerHandle marker);
    }
}
