package a8;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

/** The status of a Play services call: a code, a message and the intent that may resolve it. */
public final class Status {
    public final int r;
    public final String message;
    public final PendingIntent resolution;

    public Status(int code, String message, PendingIntent resolution) {
        this.r = code;
        this.message = message;
        this.resolution = resolution;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (resolution != null) {
            activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }
}
