package androidx.datastore.preferences.protobuf;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import dynamic.RemoteObject;
import mapdelegate.ProxyBase;

public final class h_2
{
	/** The object wrapper a reply carries: this process's own, else a proxy over its binder. */
	public static RemoteObject o(Parcel reply)
	{
		IBinder b = reply.readStrongBinder();
		reply.recycle();
		if(b == null)
		{
			return null;
		}
		IInterface local = b.queryLocalInterface(RemoteObject.DESCRIPTOR);
		return local instanceof RemoteObject ? (RemoteObject) local : new Proxy(b);
	}

	private static final class Proxy extends ProxyBase implements RemoteObject
	{
		Proxy(IBinder b)
		{
			super(b, RemoteObject.DESCRIPTOR);
		}
	}
}
