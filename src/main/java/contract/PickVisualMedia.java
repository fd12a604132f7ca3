package contract;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import activityresult.PickVisualMediaRequest;

/** Picks one image or video with the system photo picker (the document picker before API 33). */
public class PickVisualMedia {

    /** What the picker offers. */
    public interface VisualMediaType {
        String mimeType();
    }

    /** Images only. */
    public static final class c_3 implements VisualMediaType {
        public static final c_3 a = new c_3();

        @Override
        public String mimeType() {
            return "image/*";
        }
    }

    public Intent createIntent(Context context, PickVisualMediaRequest request) {
        String action = Build.VERSION.SDK_INT >= 33 ? MediaStore.ACTION_PICK_IMAGES : Intent.ACTION_OPEN_DOCUMENT;
        return new Intent(action).setType(request.mediaType.mimeType());
    }

    /** Images and videos both: no MIME type. */
    public enum MediaType implements VisualMediaType {
        IMAGE_AND_VIDEO;

        @Override
        public String mimeType() {
            return null;
        }
    }

    /** Videos only. */
    public static final class VideoOnly implements VisualMediaType {
        public static final VideoOnly INSTANCE = new VideoOnly();

        @Override
        public String mimeType() {
            return "video/*";
        }
    }
}
