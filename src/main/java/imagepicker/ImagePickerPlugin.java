package imagepicker;

import android.app.Activity;

/** The image picker plugin: it has a delegate while an activity is in the foreground. */
public final class ImagePickerPlugin implements ImagePickerMessages.ImagePickerApi {
    private ImagePickerDelegate delegate;

    /** Binds the plugin to the foreground activity, or unbinds it with null. */
    public void setActivity(Activity activity) {
        delegate = activity == null ? null : new ImagePickerDelegate(activity);
    }

    public ImagePickerDelegate getImagePickerDelegate() {
        return delegate;
    }
}
