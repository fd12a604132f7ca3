package imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.Arrays;

/** Image picker helpers. */
public final class ImagePickerUtils {
    private ImagePickerUtils() {
    }

    /** True when the app's manifest asks for CAMERA: the camera app may then be used only once it is granted. */
    public static boolean needRequestCameraPermission(Activity activity) {
        try {
            String[] requested = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            return requested != null && Arrays.asList(requested).contains(Manifest.permission.CAMERA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
