/*
 * Binder interface for a polygon object whose only call returns its id.
 */
package mapdelegate;

import android.os.IInterface;

public interface PolygonDelegate extends IInterface
{
	String getId();
}
