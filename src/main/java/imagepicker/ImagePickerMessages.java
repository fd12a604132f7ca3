package imagepicker;

import android.util.Log;

import java.util.ArrayList;

/** Types of the image picker's messages to and from Dart. */
public final class ImagePickerMessages {

    private ImagePickerMessages() {
    }

    /** An error with a code that Dart receives as a PlatformException. */
    public static class FlutterError extends RuntimeException {
        public final String code;
        public final Object details;

        public FlutterError(String code, String message) {
            super(message);
            this.code = code;
            this.details = null;
        }
    }

    /** The reply Dart reads for a failed call: code, message and details. */
    public static ArrayList<Object> wrapError(Throwable exception) {
        ArrayList<Object> errorList = new ArrayList<>(3);
        if (exception instanceof FlutterError error) {
            errorList.add(error.code);
            errorList.add(error.getMessage());
            errorList.add(error.details);
        } else {
            errorList.add(exception.toString());
            errorList.add(exception.getClass().getSimpleName());
            errorList.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        }
        return errorList;
    }

    public interface ImagePickerApi {
    }

    public enum SourceType {
        CAMERA,
        GALLERY
    }

    public enum SourceCamera {
        REAR,
        FRONT
    }

    public static final class SourceSpecification {
        public final SourceType type;
        public final SourceCamera camera;

        public SourceSpecification(SourceType type, SourceCamera camera) {
            this.type = type;
            this.camera = camera;
        }
    }

    public static final class ImageSelectionOptions {
        public final Double maxWidth;
        public final Double maxHeight;
        public final long quality;

        public ImageSelectionOptions(Double maxWidth, Double maxHeight, long quality) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.quality = quality;
        }
    }

    public static final class VideoSelectionOptions {
        public final Long maxDurationSeconds;

        public VideoSelectionOptions(Long maxDurationSeconds) {
            this.maxDurationSeconds = maxDurationSeconds;
        }
    }

    public static final class GeneralOptions {
        public final boolean allowMultiple;
        public final boolean usePhotoPicker;

        public GeneralOptions(boolean allowMultiple, boolean usePhotoPicker) {
            this.allowMultiple = allowMultiple;
            this.usePhotoPicker = usePhotoPicker;
        }
    }
}
