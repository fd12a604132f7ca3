package imagepicker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Starts picks from an activity and answers the one pending call with their outcome. */
public class ImagePickerDelegate {
    public final Activity activity;
    public final Object pendingCallStateLock = new Object();
    public PendingCallState pendingCallState;

    public ImagePickerDelegate(Activity activity) {
        this.activity = activity;
    }

    /** Makes this call the pending one; false when another call is already pending. */
    public boolean setPendingMethodCallAndResult(ImagePickerMessages.ImageSelectionOptions imageOptions,
            ImagePickerMessages.VideoSelectionOptions videoOptions,
            ImagePickerMessages.Result<List<String>> result) {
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

    /** Answers the pending call with the path (none when null) and clears it. */
    public void finishWithSuccess(String path) {
        ArrayList<String> paths = new ArrayList<>();
        if (path != null) {
            paths.add(path);
        }
        PendingCallState state;
        synchronized (pendingCallStateLock) {
            state = pendingCallState;
            pendingCallState = null;
        }
        if (state != null) {
            state.result.success(paths);
        }
    }

    /** A picked video's path. */
    public void handlePathResult(String path) {
        finishWithSuccess(path);
    }

    public static final class PendingCallState {
        public final ImagePickerMessages.ImageSelectionOptions imageOptions;
        public final ImagePickerMessages.VideoSelectionOptions videoOptions;
        public final ImagePickerMessages.Result<List<String>> result;

        PendingCallState(ImagePickerMessages.ImageSelectionOptions imageOptions,
                ImagePickerMessages.VideoSelectionOptions videoOptions,
                ImagePickerMessages.Result<List<String>> result) {
            this.imageOptions = imageOptions;
            this.videoOptions = videoOptions;
            this.result = result;
        }
    }

    /** Gets the path of a file that a pick produced. */
    public interface OnPathReadyListener {
        void resolvePath(String path);
    }
}
