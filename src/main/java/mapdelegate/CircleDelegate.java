/*
 * Binder interface for a circle object whose only call returns its id.
 */
package mapdelegate;

import android.os.IInterface;

public interface CircleDelegate extends IInterface
{
	String getId();
}
