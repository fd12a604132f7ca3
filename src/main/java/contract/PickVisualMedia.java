package contract;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import activityresult.PickVisualMediaRequest;

/** Builds the system photo picker's intent for one item. */
public class PickVisualMedia {

    public Intent createIntent(Context context, PickVisualMediaRequest request) {
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        if (request.mediaType.mimeType != null) {
            intent.setType(request.mediaType.mimeType);
        }
        return intent;
    }

    /** The kind of media to pick; a null MIME type leaves images and videos both. */
    public static class MediaType {
        public static final MediaType IMAGE_AND_VIDEO = new MediaType(null);

        public final String mimeType;

        protected MediaType(String mimeType) {
            this.mimeType = mimeType;
        }
    }
}
