/*
 * Builds a dynamic java.lang.reflect.Proxy so a delegate interface can be called without a
 * hand-written proxy class. The constructor records the interface's own method names, sorted;
 * invoke writes each argument after the interface token, sends the parcel under the code of the
 * method's place in that list, and decodes the reply by the method's return type.
 */
package mapdelegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.h_2;

import dynamic.RemoteObject;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Calls a delegate interface across a binder: booleans go as ints, parcelables typed, other
 * arguments as binders. The transaction codes follow the interface's methods in name order, from 1.
 */
public final class DelegateProxy extends ProxyBase implements InvocationHandler
{
	/**
	 * The index plus one is the transaction code, so adding or renaming a method shifts the codes
	 * of every name sorted after it; with names getId and remove, remove is sent as code 2.
	 */
	private final List<String> names = new ArrayList<>();

	private DelegateProxy(IBinder b, String descriptor, Class<?> type)
	{
		super(b, descriptor);
		for(Method method : type.getDeclaredMethods())
		{
			names.add(method.getName());
		}
		Collections.sort(names);
	}

	/** A proxy of the given type over the binder; null for null. */
	public static <T> T of(Class<T> type, IBinder b, String descriptor)
	{
		return b == null ? null : type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new DelegateProxy(b, descriptor, type)));
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Exception
	{
		if(!names.contains(method.getName()))
		{
			// Methods from Object or IInterface run on this handler, so asBinder returns the
			// remote binder; equals is answered by proxy identity instead.
			return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);
		}
		Parcel data = obtainData();
		Class<?>[] types = method.getParameterTypes();
		for(int i = 0; i < types.length; i++)
		{
			if(types[i] == boolean.class)
			{
				data.writeInt((Boolean) args[i] ? 1 : 0);
			}
			else if(Parcelable.class.isAssignableFrom(types[i]))
			{
				ParcelHelper.writeTyped(data, (Parcelable) args[i]);
			}
			else
			{
				// Any other argument must be an IInterface or null, which is sent as a null
				// binder.
				data.writeStrongBinder(args[i] == null ? null : ((IInterface) args[i]).asBinder());
			}
		}
		Parcel reply = transactForReply(data, names.indexOf(method.getName()) + 1);
		Class<?> type = method.getReturnType();
		if(type == RemoteObject.class)
		{
			return h_2.o(reply);
		}
		// Other return types are read as a typed parcelable through their public static CREATOR
		// field; a type without that field throws here.
		Object value = type == void.class ? null : type == boolean.class ? (Object) (reply.readInt() != 0) : ParcelHelper.readTyped(reply, (Parcelable.Creator<?>) type.getField("CREATOR").get(null));
		reply.recycle();
		return value;
	}
}
