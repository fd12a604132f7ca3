package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import java.util.List;

/** Starts the pickers and the camera for one activity, and keeps the one Dart call that waits. */
public class ImagePickerDelegate {
    public final Activity activity;
    public final PermissionManager permissionManager;
    /** 1: rear camera, 2: front camera. */
    public int cameraDevice = 1;
    public final Object pendingCallStateLock = new Object();
    public PendingCallState pendingCallState;

    public ImagePickerDelegate(Activity activity) {
        this.activity = activity;
        this.permissionManager = new ActivityPermissionManager(activity);
    }

    /** Checks the app's permissions. */
    public interface PermissionManager {
    }

    public static final class ActivityPermissionManager implements PermissionManager {
        public final Activity activity;

        public ActivityPermissionManager(Activity activity) {
            this.activity = activity;
        }
    }

    /** The Dart call waiting for a pick. */
    public static final class PendingCallState {
        public final ImagePickerMessages.ImageSelectionOptions imageOptions;
        public final ImagePickerMessages.VideoSelectionOptions videoOptions;
        public final ImagePickerMessages.Result<List<String>> result;

        PendingCallState(ImagePickerMessages.ImageSelectionOptions imageOptions,
                ImagePickerMessages.VideoSelectionOptions videoOptions, ImagePickerMessages.Result<List<String>> result) {
            this.imageOptions = imageOptions;
            this.videoOptions = videoOptions;
            this.result = result;
        }
    }

    /** Keeps the call as the pending one; false when another call is already pending. */
    public boolean setPendingMethodCallAndResult(ImagePickerMessages.ImageSelectionOptions imageOptions,
            ImagePickerMessages.VideoSelectionOptions videoOptions, ImagePickerMessages.Result<List<String>> result) {
        synchronized (pendingCallStateLock) {
            if (pendingCallState != null) {
                return false;
            }
            pendingCallState = new PendingCallState(imageOptions, videoOptions, result);
            return true;
        }
    }

    public static void finishWithAlreadyActiveError(ImagePickerMessages.Result<List<String>> result) {
        result.error(new ImagePickerMessages.FlutterError("already_active", "Image picker is already active"));
    }

    /** Starts the camera to take one image. */
    public void k() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraDevice == 2) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        activity.startActivityForResult(intent, 2343);
    }
}
