package contract;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import activityresult.PickVisualMediaRequest;

/** Builds the system photo picker's intent for one item of the requested media type. */
public class PickVisualMedia {
    public Intent createIntent(Context context, PickVisualMediaRequest request) {
        return new Intent(MediaStore.ACTION_PICK_IMAGES).setType(request.mediaType.mimeType());
    }

    /** What the picker offers. */
    public interface VisualMediaType {
        String mimeType();
    }

    public static final class VideoOnly implements VisualMediaType {
        public static final VideoOnly INSTANCE = new VideoOnly();

        @Override
        public String mimeType() {
            return "video/*";
        }
    }
}
