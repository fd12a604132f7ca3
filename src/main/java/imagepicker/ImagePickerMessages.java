package imagepicker;

import java.util.ArrayList;

import pigeon.PigeonUtils;

/** The image picker's Pigeon messages. */
public final class ImagePickerMessages {

    private ImagePickerMessages() {
    }

    public static ArrayList<Object> wrapError(Throwable exception) {
        return PigeonUtils.wrapError(exception);
    }

    /** Takes the outcome of a pick. */
    public interface Result<T> {
        void success(T result);

        void error(Throwable error);
    }

    public static final class ImageSelectionOptions {
        public Double maxWidth;
        public Double maxHeight;
        public Long quality;
    }

    public static final class VideoSelectionOptions {
    }

    public static final class MediaSelectionOptions {
        public ImageSelectionOptions imageSelectionOptions;
    }

    public static final class GeneralOptions {
        public boolean allowMultiple;
        public boolean usePhotoPicker;
        public Long limit;
    }

    public static class FlutterError extends PigeonUtils.FlutterError {
        public FlutterError(String code, String message) {
            super(code, message, null);
        }
    }
}
