// Stand-in for Google Play services' remote map, the far side of GoogleMapDelegateProxy's binder.
// It keeps each call's code and the listener binders it is given, answers getCameraPosition with
// cameraPosition, and answers each added shape with a Shape binder.
package playservices;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapdelegate.ParcelHelper;

public final class RemoteMap extends Binder {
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
        } else if (code >= 26) {
            listeners.put(code, data.readStrongBinder());
        }
        return true;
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
