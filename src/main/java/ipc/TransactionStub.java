package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The receiving end of a binder interface: checks the caller's interface token, then hands the
 * call to dispatchTransaction. The int passed with the descriptor has no effect.
 */
public abstract class TransactionStub extends Binder implements IInterface
{
	protected TransactionStub(String descriptor, int tag)
	{
		attachInterface(this, descriptor);
	}

	@Override
	public IBinder asBinder()
	{
		return this;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		if(code > IBinder.LAST_CALL_TRANSACTION)
		{
			if(super.onTransact(code, data, reply, flags))
			{
				return true;
			}
		}
		else
		{
			data.enforceInterface(getInterfaceDescriptor());
		}
		return dispatchTransaction(code, data, reply, flags);
	}

	public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
