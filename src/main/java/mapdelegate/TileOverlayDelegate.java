/*
 * Binder interface for a tile overlay; it declares no calls of its own.
 */
package mapdelegate;

import android.os.IInterface;

public interface TileOverlayDelegate extends IInterface
{
}
