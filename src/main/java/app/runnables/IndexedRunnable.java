package app.runnables;

import firebasecore.FirebaseCorePlugin;
import tasks.TaskCompletionSource;

/** Runs the body of its kind against its two values. */
public final class IndexedRunnable implements Runnable {
    private final Object first;
    private final int kind;
    private final Object second;

    public IndexedRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            // Kind 22: the Firebase core call, answered through the completion.
            case 22 -> {
                TaskCompletionSource<Object> completion = (TaskCompletionSource<Object>) second;
                try {
                    completion.setResult(((FirebaseCorePlugin) first).initializeCore());
                } catch (Exception e) {
                    completion.setException(e);
                }
            }
            default -> throw new IllegalArgumentException("kind " + kind);
        }
    }
}
