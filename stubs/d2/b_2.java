// Stand-in for the HLS playlist tracker's loading (a whole HLS component the code never shows):
// each media playlist bundle keeps the playlist URIs it was asked to load.
package d2;

import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.DispatchRunnable;

public class b_2 {

    /** One media playlist: loads now, or after a delay while a load must wait. */
    public static class b_3 {
        public final List<Uri> loads = new ArrayList<>();
        public boolean z;

        public void d(Uri uri) {
            loads.add(uri);
        }

        public void loadLater(Handler handler, Uri uri, long delayMs) {
            z = true;
            handler.postDelayed(new DispatchRunnable(this, 6, uri), delayMs);
        }
    }
}
