package geolocator;

import ze.j_2;

/** Answers Dart's question whether location services can be used. */
public class LocationServiceHandler {
    public final j_2.d_2 result;

    public LocationServiceHandler(j_2.d_2 result) {
        this.result = result;
    }

    public void onLocationServiceResult(boolean usable) {
        result.success(usable);
    }
}
