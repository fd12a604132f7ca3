package imagepicker;

import java.util.ArrayList;

import pigeon.PigeonUtils;

/** Types of the image picker's messages to and from Dart. */
public final class ImagePickerMessages {

    private ImagePickerMessages() {
    }

    /** An error with a code that Dart receives as a PlatformException. */
    public static class FlutterError extends PigeonUtils.FlutterError {

        public FlutterError(String code, String message) {
            super(code, message, null);
        }
    }

    /** The reply Dart reads for a failed call: code, message and details. */
    public static ArrayList<Object> wrapError(Throwable exception) {
        return PigeonUtils.wrapError(exception);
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
        public Double maxWidth;
        public Double maxHeight;
        public long quality = 100;
    }

    public static final class VideoSelectionOptions {
        public Long maxDurationSeconds;
    }

    public static final class GeneralOptions {
        public boolean allowMultiple;
        public boolean usePhotoPicker;
        /** The most items to pick, or null for the picker's own limit. */
        public Long limit;
    }

    public static final class MediaSelectionOptions {
        public ImageSelectionOptions imageSelectionOptions;
    }
}
