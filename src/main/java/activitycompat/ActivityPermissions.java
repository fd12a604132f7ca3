package activitycompat;

import android.app.Activity;

/** Permission requests. */
public final class ActivityPermissions {

    private ActivityPermissions() {
    }

    /** Asks the user; the answer comes back to the activity under the request code. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
