package a8;

import android.app.Activity;
import android.content.IntentSender;

/** A failed Play services call that the user may resolve. */
public class h_2 extends b_2 {

    public h_2(Status status) {
        super(status);
    }

    /** Starts the resolution; its result comes back under the request code. */
    public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        r.startResolutionForResult(activity, requestCode);
    }
}
