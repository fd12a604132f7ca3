/*
 * A Binder interface identified only by its fixed descriptor string.
 */
package dynamic;

import android.os.IInterface;

public interface RemoteObject extends IInterface
{
	String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
