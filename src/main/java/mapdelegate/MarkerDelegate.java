package mapdelegate;

import android.os.IInterface;

/** A marker on the map service's side. */
public interface MarkerDelegate extends IInterface {
}
