package imagepicker;

/** Host side of the image picker; it has a delegate only while an activity is attached. */
public class ImagePickerPlugin implements ImagePickerMessages.ImagePickerApi {
    public ImagePickerDelegate delegate;

    public ImagePickerDelegate getImagePickerDelegate() {
        return delegate;
    }
}
