/*
 * Binder interface for a polyline; it declares no calls of its own.
 */
package mapdelegate;

import android.os.IInterface;

public interface PolylineDelegate extends IInterface
{
}
