// Stand-in for Google Play services' remote camera update factory, the far side of
// CameraUpdateFactoryDelegateProxy's binder. It keeps each call's code and a copy of its
// arguments, and answers with an update that wraps the call's code.
package playservices;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import dynamic.LocalObject;

public final class RemoteCameraUpdateFactory extends Binder {
    public final List<Integer> codes = new ArrayList<>();
    public final List<Parcel> arguments = new ArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
        Parcel copy = Parcel.obtain();
        copy.appendFrom(data, data.dataPosition(), data.dataAvail());
        copy.setDataPosition(0);
        codes.add(code);
        arguments.add(copy);
        reply.writeNoException();
        reply.writeStrongBinder(new LocalObject(code));
        return true;
    }
}
