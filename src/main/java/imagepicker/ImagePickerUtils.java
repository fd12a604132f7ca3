package imagepicker;

import android.provider.MediaStore;

/** Image picker helpers. */
public final class ImagePickerUtils {

    private ImagePickerUtils() {
    }

    /** The most items a multi pick may return: the option's limit, else the photo picker's own. */
    public static int getLimitFromOption(ImagePickerMessages.GeneralOptions options) {
        return options.limit != null ? options.limit.intValue() : MediaStore.getPickImagesMaxLimit();
    }
}
