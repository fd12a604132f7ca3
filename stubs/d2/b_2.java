// Stand-in for the HLS playlist tracker's loading (a whole HLS component the code never shows):
// each media playlist bundle keeps the playlist URIs it was asked to load.
package d2;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    /** One media playlist; z is set while a load waits. */
    public static class b_3 {
        public final List<Uri> loads = new ArrayList<>();
        public boolean z;

        public void d(Uri uri) {
            loads.add(uri);
        }
    }
}
