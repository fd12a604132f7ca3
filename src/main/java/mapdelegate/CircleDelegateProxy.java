/*
 * Calls a remote circle over its binder: getId sends transaction 1 with only the interface token
 * and reads one string from the reply.
 */
package mapdelegate;

import android.os.IBinder;
import android.os.Parcel;

public final class CircleDelegateProxy extends ProxyBase implements CircleDelegate
{
	public CircleDelegateProxy(IBinder b)
	{
		super(b, "com.google.android.gms.maps.model.internal.ICircleDelegate");
	}

	@Override
	public String getId()
	{
		Parcel reply = transactForReply(obtainData(), 1);
		String id = reply.readString();
		reply.recycle();
		return id;
	}
}
