/*
 * Wraps any object in a local Binder that registers itself under the RemoteObject descriptor and
 * serves as its own binder.
 */
package dynamic;

import android.os.Binder;
import android.os.IBinder;

public final class LocalObject extends Binder implements RemoteObject
{
	public final Object wrapped;

	public LocalObject(Object wrapped)
	{
		this.wrapped = wrapped;
		attachInterface(this, DESCRIPTOR);
	}

	@Override
	public IBinder asBinder()
	{
		return this;
	}
}
