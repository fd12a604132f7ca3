package contract;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import activityresult.PickVisualMediaRequest;

/** Builds the system photo picker's intent for up to a limit of items. */
public class PickMultipleVisualMedia {
    public final int maxItems;

    public PickMultipleVisualMedia(int maxItems) {
        this.maxItems = maxItems;
    }

    public Intent createIntent(Context context, PickVisualMediaRequest request) {
        return new PickVisualMedia().createIntent(context, request)
                .putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems);
    }
}
