package imagepicker;

/** The image picker plugin; its delegate exists while an activity is attached. */
public class ImagePickerPlugin {
    public ImagePickerDelegate delegate;

    public ImagePickerDelegate getImagePickerDelegate() {
        return delegate;
    }
}
