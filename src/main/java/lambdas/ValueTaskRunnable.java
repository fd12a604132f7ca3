package lambdas;

import tasks.TaskCompletionSource;

/** Runs one Firebase app call that takes an app name and a flag, then completes the task. */
public final class ValueTaskRunnable implements Runnable {
    private final String appName;
    private final Boolean enabled;
    private final TaskCompletionSource<Object> completion;
    private final int kind;

    public ValueTaskRunnable(String appName, Boolean enabled, TaskCompletionSource<Object> completion, int kind) {
        this.appName = appName;
        this.enabled = enabled;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                // Kind 4: automatic data collection of the named app.
                case 4 -> wa.e_2.getInstance(appName).setDataCollectionDefaultEnabled(enabled);
                // Kind 9: automatic resource management of the named app.
                case 9 -> wa.e_2.getInstance(appName).setAutomaticResourceManagementEnabled(enabled);
                default -> throw new IllegalArgumentException("kind " + kind);
            }
            completion.setResult(null);
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
