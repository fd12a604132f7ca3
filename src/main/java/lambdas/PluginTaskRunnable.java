/*
 * Runs one Firebase core call on a pool thread and reports its outcome through the given task
 * source, so the caller waits on the task rather than on the call.
 */
package lambdas;

import firebasecore.FirebaseCorePlugin;
import tasks.TaskCompletionSource;

/** Runs one no-argument Firebase core call on the pool; kind selects the call. */
public final class PluginTaskRunnable implements Runnable {
    private final FirebaseCorePlugin plugin;
    private final int kind;
    private final TaskCompletionSource<Object> completion;

    public PluginTaskRunnable(FirebaseCorePlugin plugin, int kind, TaskCompletionSource<Object> completion) {
        this.plugin = plugin;
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                // Kind 14 completes the task with the value initializeCore returns.
                case 14 -> completion.setResult(plugin.initializeCore());
            }
        } catch (Exception e) {
            // A failing call fails the task instead of escaping on the pool thread.
            completion.setException(e);
        }
    }
}
