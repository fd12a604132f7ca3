/*
 * Holds a remote binder and its interface descriptor and gives subclasses helpers for single
 * transactions. Each request parcel comes from obtainData and goes through transactForReply, which
 * recycles it; the caller then reads and recycles the reply, or lets transact drop it.
 */
package mapdelegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.datastore.preferences.protobuf.i1;

/** The calling end of a binder interface. */
public abstract class ProxyBase implements IInterface
{
	private final IBinder remote;
	private final String descriptor;

	protected ProxyBase(IBinder remote, String descriptor)
	{
		this.remote = remote;
		this.descriptor = descriptor;
	}

	@Override
	public IBinder asBinder()
	{
		return remote;
	}

	protected final Parcel obtainData()
	{
		Parcel data = Parcel.obtain();
		// The token goes first so the receiving side can check which interface is being called
		// before reading the arguments.
		data.writeInterfaceToken(descriptor);
		return data;
	}

	/** Sends data (recycled here) and returns the reply, rethrowing an exception it carries. */
	protected final Parcel transactForReply(Parcel data, int code)
	{
		Parcel reply = Parcel.obtain();
		try
		{
			remote.transact(code, data, reply, 0);
			// Throws any exception the remote side wrote into the reply; the RuntimeException
			// branch then recycles the reply before rethrowing.
			reply.readException();
			return reply;
		}
		catch(RemoteException e)
		{
			reply.recycle();
			// Binder failures are wrapped in the unchecked i1, since this method declares no
			// throws clause.
			throw new i1(e);
		}
		catch(RuntimeException e)
		{
			reply.recycle();
			throw e;
		}
		finally
		{
			// The request is recycled on success and on failure alike, so callers must not reuse
			// it after this call.
			data.recycle();
		}
	}

	protected final void transact(Parcel data, int code)
	{
		transactForReply(data, code).recycle();
	}

	protected final void transactFlag(int code, boolean value)
	{
		Parcel data = obtainData();
		data.writeInt(value ? 1 : 0);
		transact(data, code);
	}

	protected final boolean readFlag(int code)
	{
		return readFlag(obtainData(), code);
	}

	protected final boolean readFlag(Parcel data, int code)
	{
		Parcel reply = transactForReply(data, code);
		boolean value = reply.readInt() != 0;
		reply.recycle();
		return value;
	}

	protected final IBinder readBinder(Parcel data, int code)
	{
		Parcel reply = transactForReply(data, code);
		IBinder b = reply.readStrongBinder();
		reply.recycle();
		return b;
	}
}
