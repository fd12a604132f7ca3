package imagepicker;

import java.util.ArrayList;

import pigeon.PigeonUtils;

/** The image picker channel's types. */
public final class ImagePickerMessages {

    private ImagePickerMessages() {
    }

    public static class FlutterError extends PigeonUtils.FlutterError {
        public FlutterError(String code, String message) {
            super(code, message, null);
        }
    }

    /** The picker calls. */
    public interface ImagePickerApi {
    }

    public enum SourceType { CAMERA, GALLERY }

    public enum SourceCamera { REAR, FRONT }

    public static final class SourceSpecification {
        public SourceType type;
        public SourceCamera camera;
    }

    public static final class ImageSelectionOptions {
    }

    public static final class VideoSelectionOptions {
    }

    public static final class GeneralOptions {
        public boolean allowMultiple;
        public boolean usePhotoPicker;
        /** The most items to pick, or null for the picker's own limit. */
        public Long limit;
    }

    /** The answer to one picker call. */
    public interface Result<T> {
        void success(T result);

        void error(Throwable error);
    }

    public static ArrayList<Object> wrapError(Throwable exception) {
        return PigeonUtils.wrapError(exception);
    }
}
