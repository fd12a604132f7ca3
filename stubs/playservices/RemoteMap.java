// Stand-in for Google Play services' remote map, the far side of GoogleMapDelegateProxy's binder,
// and its map view, whose getMapAsync answers map ready with this map. It keeps each call's code
// and the listener and camera update binders it is given, answers getCameraPosition with
// cameraPosition, and answers each added shape with a Shape binder.
package playservices;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dynamic.RemoteObject;
import maps.internal.MapViewDelegate;
import mapdelegate.ParcelHelper;
import mapsapi.MapReadyRelay;

public final class RemoteMap extends Binder implements MapViewDelegate {
    public final List<Integer> codes = new ArrayList<>();
    public final Map<Integer, IBinder> listeners = new HashMap<>();
    public CameraPosition cameraPosition;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
        codes.add(code);
        reply.writeNoException();
        if (code <= 5) {
            reply.writeStrongBinder(new Shape("shape" + codes.size()));
        } else if (code == 17) {
            ParcelHelper.writeTyped(reply, cameraPosition);
        } else if (code >= 26 || code == 6 || code == 15) {
            listeners.put(code, data.readStrongBinder());
        }
        return true;
    }

    public void getMapAsync(MapReadyRelay callback) {
        Parcel data = Parcel.obtain();
        data.writeStrongBinder(this);
        data.setDataPosition(0);
        callback.dispatchTransaction(1, data, Parcel.obtain(), 0);
    }

    public void onCreate(Bundle savedInstanceState) {}

    public void onDestroy() {}

    public void onPause() {}

    public void onResume() {}

    public void onSaveInstanceState(Bundle outState) {}

    public void onStart() {}

    public RemoteObject getView() {
        return null;
    }

    public IBinder asBinder() {
        return this;
    }

    /** A shape on the remote map: every call on it answers with its id. */
    public static final class Shape extends Binder {
        public final String id;

        public Shape(String id) {
            this.id = id;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            reply.writeNoException();
            reply.writeString(id);
            return true;
        }
    }
}
