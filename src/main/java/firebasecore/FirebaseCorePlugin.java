package firebasecore;

import android.content.Context;

import tasks.OnCompleteListener;
import tasks.TaskCompletionSource;
import unnamed.DispatchingHandler;

/** Host side of the Firebase core plugin. */
public final class FirebaseCorePlugin {
    public final Context r;

    public FirebaseCorePlugin(Context context) {
        this.r = context;
    }

    /** Answers the result once the task completes, with its value or its exception. */
    @SuppressWarnings("unchecked")
    public static <T> void listenToResponse(TaskCompletionSource<T> completion, CoreMessages.Result<T> result) {
        completion.task.addOnCompleteListener((OnCompleteListener<T>) (OnCompleteListener<?>) new DispatchingHandler(0, result));
    }
}
