package lambdas;

import java.util.ArrayList;
import java.util.List;

import firebasecore.CoreMessages;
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
                case 14 -> {
                    // Core initialisation: one response for each app.
                    List<Object> responses = new ArrayList<>();
                    for (wa.e_2 app : wa.e_2.getApps(plugin.r)) {
                        responses.add(new CoreMessages.f_2(app.name, app.l()));
                    }
                    completion.setResult(responses);
                }
            }
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
