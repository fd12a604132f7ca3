/*
 * Builds a multi-select media picker intent by taking the single-pick intent from PickVisualMedia
 * and adding an extra that allows several items.
 */
package contract;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import activityresult.PickVisualMediaRequest;

/** Picks up to a limit of images or videos with the system photo picker. */
public final class PickMultipleVisualMedia {
    private final int maxItems;

    public PickMultipleVisualMedia(int maxItems) {
        this.maxItems = maxItems;
    }

    public Intent createIntent(Context context, PickVisualMediaRequest request) {
        Intent intent = new PickVisualMedia().createIntent(context, request);
        // From API 33 the photo picker reads a maximum-item extra; older pickers only get the
        // allow-multiple flag, so maxItems is not sent to them.
        return Build.VERSION.SDK_INT >= 33
                ? intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems)
                : intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
    }
}
