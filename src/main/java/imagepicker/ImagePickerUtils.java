package imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;

import java.util.Arrays;

/** Image picker helpers. */
public final class ImagePickerUtils {

    private ImagePickerUtils() {
    }

    /** The options' limit, capped by the most the system picker allows. */
    public static int getLimitFromOption(ImagePickerMessages.GeneralOptions options) {
        int max = Build.VERSION.SDK_INT >= 33 ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
        return options.limit != null && options.limit < max ? options.limit.intValue() : max;
    }

    /** True when the app's manifest asks for the camera permission, which must then be granted first. */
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
