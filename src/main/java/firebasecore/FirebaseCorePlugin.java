package firebasecore;

import tasks.TaskCompletionSource;

/** Firebase core's host side. */
public class FirebaseCorePlugin {

    /** Hands the task's outcome to the result once the task completes. */
    public static void listenToResponse(TaskCompletionSource<Object> source, CoreMessages.Result<Object> result) {
        source.task.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                result.success(task.getResult());
            } else {
                result.error(task.getException());
            }
        });
    }
}
