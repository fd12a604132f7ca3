/*
 * Runs the image picker's native side. A Dart call is kept as the single pending call, and an
 * intent starts the gallery or the camera. onActivityResult moves each result to a worker thread,
 * which copies picked files to the cache, resizes images when asked and answers the pending call.
 * A second call while one is pending is turned away, and every finish path takes and clears the
 * pending state under one lock, so only the first answer reaches Dart.
 */
package imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.runnables.ResultRunnable;

/** Starts picks for the image picker plugin and answers the pending call with what was picked. */
public class ImagePickerDelegate implements embedding.ActivityBinding.ResultListener {
    public final Activity activity;
    /**
     * One worker thread handles results one at a time, in arrival order, off the main thread.
     */
    public Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Guards pendingCallState, which both the main thread and the worker read and replace.
     */
    public final Object pendingCallStateLock = new Object();
    public PendingCallState pendingCallState;
    /**
     * Set just before a camera intent starts and read when its result arrives; a later launch
     * replaces it.
     */
    private File cameraFile;

    public ImagePickerDelegate(Activity activity) {
        this.activity = activity;
        this.permissionManager = new ActivityPermissionManager(activity);
    }

    /** The call waiting for a pick, and where its answer goes. */
    public static class PendingCallState {
        public PathsReply result;
        public ImagePickerMessages.ImageSelectionOptions imageOptions;
        public ImagePickerMessages.VideoSelectionOptions videoOptions;
    }

    /** A picked file copied to the cache, with its MIME type when asked for. */
    public static class PickedMedia {
        public final String path;
        public final String mimeType;

        public PickedMedia(String path, String mimeType) {
            this.path = path;
            this.mimeType = mimeType;
        }
    }

    /** Takes a pick's result off the main thread, by the request code that started it. */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2343 || requestCode == 2353) {
            executor.execute(() -> {
                if (resultCode != Activity.RESULT_OK) {
                    // A cancelled or failed pick answers with an empty list, not an error.
                    finishWithSuccess(null);
                } else if (requestCode == 2343) {
                    // Both camera cases resolve the file the camera was told to write into.
                    new unnamed.DispatchingHandler(0, this).resolvePath(cameraFile.getPath());
                } else {
                    new unnamed.TaggedCallback(0, this).resolvePath(cameraFile.getPath());
                }
            });
            return true;
        }
        if (requestCode == 2346 || requestCode == 2347) {
            executor.execute(new app.dispatch3.PairIntRunnable(resultCode, 2, this, data));
            return true;
        }
        // A gallery video (2352) is copied to the cache like a single image.
        if (requestCode != 2342 && requestCode != 2352) {
            // Returning false leaves other request codes to other result listeners.
            return false;
        }
        executor.execute(new ResultRunnable(resultCode, 1, this, data));
        return true;
    }

    /** Copies each picked file to the cache; null when nothing usable was picked. */
    public ArrayList<PickedMedia> collectMedia(Intent data, boolean includeMimeType) {
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // A single data URI takes priority; clip items are read only when there is none.
        if (data.getData() != null) {
            uris.add(data.getData());
        } else if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        }
        ArrayList<PickedMedia> media = new ArrayList<>();
        for (Uri uri : uris) {
            String path = copyToCache(uri);
            if (path == null) {
                // One failed copy drops the whole pick, not just that file.
                return null;
            }
            media.add(new PickedMedia(path, includeMimeType ? activity.getContentResolver().getType(uri) : null));
        }
        // An empty pick also yields null, so callers treat no items the same way as a failed copy.
        return media.isEmpty() ? null : media;
    }

    private String copyToCache(Uri uri) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            // A fresh random folder per file keeps same-named picks apart, which matters because
            // Files.copy throws when the target already exists.
            File dir = new File(activity.getCacheDir(), UUID.randomUUID().toString());
            String name = uri.getLastPathSegment();
            // getName keeps only the last path part, so the copy stays inside the folder; "image"
            // is used when the URI has no last segment.
            File file = new File(dir, name == null ? "image" : new File(name).getName());
            dir.mkdirs();
            Files.copy(in, file.toPath());
            return file.getPath();
        } catch (Exception e) {
            // Any exception while opening or copying also gives null.
            return null;
        }
    }

    public void handleMedia(ArrayList<PickedMedia> media) {
        ImagePickerMessages.ImageSelectionOptions options;
        synchronized (pendingCallStateLock) {
            // Only the options are read under the lock, so resizing runs without holding it. With
            // no pending call or no image options, the original paths are kept; quality is cast to
            // int before resizing.
            options = pendingCallState == null ? null : pendingCallState.imageOptions;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (PickedMedia item : media) {
            paths.add(options == null ? item.path
                    : imageResizer.resizeImageIfNeeded(item.path, options.maxWidth, options.maxHeight, (int) options.quality));
        }
        finishWithListSuccess(paths);
    }

    public void finishWithSuccess(String path) {
        ArrayList<String> paths = new ArrayList<>();
        if (path != null) {
            paths.add(path);
        }
        finishWithListSuccess(paths);
    }

    public void finishWithListSuccess(ArrayList<String> paths) {
        // Taking the state clears it, so only the first finish answers Dart and later ones do
        // nothing.
        PendingCallState state = takePendingCallState();
        if (state != null) {
            state.result.success(paths);
        }
    }

    public void finishWithError(String code, String message) {
        PendingCallState state = takePendingCallState();
        if (state != null) {
            state.result.error(new ImagePickerMessages.FlutterError(code, message));
        }
    }

    private PendingCallState takePendingCallState() {
        synchronized (pendingCallStateLock) {
            PendingCallState state = pendingCallState;
            pendingCallState = null;
            return state;
        }
    }

    /**
     * Set in the constructor to an ActivityPermissionManager for the same activity.
     */
    public final PermissionManager permissionManager;
    /** 1: rear camera, 2: front camera. */
    public int cameraDevice = 1;

    /** Checks the app's permissions. */
    public interface PermissionManager {
    }

    public static final class ActivityPermissionManager implements PermissionManager {
        public final Activity activity;

        public ActivityPermissionManager(Activity activity) {
            this.activity = activity;
        }
    }

    /** Keeps the call as the pending one; false when another call is already pending. */
    public boolean setPendingMethodCallAndResult(ImagePickerMessages.ImageSelectionOptions imageOptions,
            ImagePickerMessages.VideoSelectionOptions videoOptions, PathsReply result) {
        synchronized (pendingCallStateLock) {
            // Only one pick may be pending at a time; finishWithAlreadyActiveError gives a
            // turned-away call its error reply.
            if (pendingCallState != null) {
                return false;
            }
            pendingCallState = new PendingCallState();
            pendingCallState.imageOptions = imageOptions;
            pendingCallState.videoOptions = videoOptions;
            pendingCallState.result = result;
            return true;
        }
    }

    public static void finishWithAlreadyActiveError(PathsReply result) {
        result.error(new ImagePickerMessages.FlutterError("already_active", "Image picker is already active"));
    }

    /** Starts the camera to take one image. */
    public void k() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraDevice == 2) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        // Stored before the camera starts so the 2343 result can find the file: IMG_ plus a random
        // UUID and .jpg, in the cache folder.
        cameraFile = new File(activity.getCacheDir(), "IMG_" + UUID.randomUUID() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        activity.startActivityForResult(intent, 2343);
    }

    /** Starts the camera (2345 photo, 2355 video) once allowed. */
    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 2345 && requestCode != 2355) {
            return false;
        }
        // An empty grant list counts as a denial, and only the first permission's result is
        // checked.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            finishWithError("camera_access_denied", "The user did not allow camera access.");
        } else if (requestCode == 2345) {
            k();
        } else {
            launchTakeVideoWithCameraIntent();
        }
        return true;
    }

    /** A recorded video's path. */
    public void handlePathResult(String path) {
        finishWithSuccess(path);
    }

    public final ImageResizer imageResizer = new ImageResizer();

    /** Starts the camera app to record a video into a new cache file (request code 2353). */
    public void launchTakeVideoWithCameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        ImagePickerMessages.VideoSelectionOptions options;
        synchronized (pendingCallStateLock) {
            // The duration limit comes from the pending call's video options, read under the lock.
            options = pendingCallState == null ? null : pendingCallState.videoOptions;
        }
        if (options != null && options.maxDurationSeconds != null) {
            // intValue drops any fraction, so a limit of 30.9 becomes 30 seconds.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, options.maxDurationSeconds.intValue());
        }
        if (cameraDevice == 2) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        cameraFile = new File(activity.getCacheDir(), "VID_" + UUID.randomUUID() + ".mp4");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        try {
            activity.startActivityForResult(intent, 2353);
        } catch (ActivityNotFoundException e) {
            // When no app can record video, the pending call gets the no_available_camera error.
            finishWithError("no_available_camera", "No cameras available for taking pictures.");
        }
    }

    /** Takes the path of the file that the camera wrote. */
    public interface OnPathReadyListener {
        void resolvePath(String path);
    }
}
