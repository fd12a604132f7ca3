/*
 * Binder interface for a marker; it declares no calls of its own.
 */
package mapdelegate;

import android.os.IInterface;

public interface MarkerDelegate extends IInterface
{
}
