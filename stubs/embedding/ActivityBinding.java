// Stand-in for the Flutter embedding's activity binding: the foreground activity, and the dispatch
// of its activity results and permission results to the listeners that plugins add.
package embedding;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class ActivityBinding {
    public final Activity activity;
    private final List<ActivityResultListener> activityResultListeners = new ArrayList<>();
    private final List<PermissionResultListener> permissionResultListeners = new ArrayList<>();

    public ActivityBinding(Activity activity) {
        this.activity = activity;
    }

    public interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public interface PermissionResultListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public void addActivityResultListener(ActivityResultListener listener) {
        activityResultListeners.add(listener);
    }

    public void addRequestPermissionsResultListener(PermissionResultListener listener) {
        permissionResultListeners.add(listener);
    }

    /** Hands the activity's result to the listeners until one takes it. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultListener listener : activityResultListeners) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }

    /** Hands a permission request's result to the listeners until one takes it. */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (PermissionResultListener listener : permissionResultListeners) {
            if (listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                return true;
            }
        }
        return false;
    }
}
