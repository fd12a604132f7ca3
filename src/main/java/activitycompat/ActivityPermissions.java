package activitycompat;

import android.app.Activity;

/** Permission requests from an activity. */
public final class ActivityPermissions {
    private ActivityPermissions() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
