/*
 * Runs a deferred result-handling step selected by an action index. Action 0 delivers an
 * IntentSender failure to the activity result registry as a result intent. Any other index hands a
 * picker result, given as a result code and an Intent, to the image picker delegate.
 */
package app.runnables;

import android.content.Intent;
import android.content.IntentSender;

import java.util.ArrayList;

import app.lang.Checks;
import imagepicker.ImagePickerDelegate;

public final class ResultRunnable implements Runnable {
    public final int action;
    public final Object owner;
    public final int code;
    public final Object data;

    /**
     * The constructor takes the result code first and the action index second, unlike the field
     * order, so callers must pass (code, action, owner, data).
     */
    public ResultRunnable(int code, int action, Object owner, Object data) {
        this.action = action;
        this.owner = owner;
        this.code = code;
        this.data = data;
    }

    @Override
    public final void run() {
        int code = this.code;
        Object payload = data;
        Object source = owner;
        switch (action) {
            case 0:
                BaseActivity.ResultRegistryImpl registry = (BaseActivity.ResultRegistryImpl) source;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                Checks.checkParameterNotNull(registry, "this$0");
                Checks.checkParameterNotNull(exception, "$e");
                // The failed request is reported with result code 0, and the exception travels in
                // an extra on an intent that carries the intent-sender request action.
                registry.dispatchResult(code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            default:
                ImagePickerDelegate callback = (ImagePickerDelegate) source;
                Intent intent = (Intent) payload;
                callback.getClass();
                // -1 is the OK result code.
                if (code != -1 || intent == null) {
                    // A result other than OK, or a missing intent, finishes with a null success
                    // result rather than an error.
                    callback.finishWithSuccess(null);
                    return;
                }
                ArrayList<ImagePickerDelegate.PickedMedia> media = callback.collectMedia(intent, false);
                // A null list from collectMedia means no usable image URI was found, and that is
                // reported as an error. Otherwise the collected media is handled.
                if (media == null) {
                    callback.finishWithError("no_valid_image_uri", "Cannot find the selected image.");
                    return;
                } else {
                    callback.handleMedia(media);
                    return;
                }
        }
    }

}
