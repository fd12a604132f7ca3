package lambdas;

import tasks.TaskCompletionSource;

/** Runs one Firebase app call with an app name and a flag on the pool; kind selects the call. */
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
                case 9 -> wa.e_2.getInstance(appName).setDataCollectionDefaultEnabled(enabled);
            }
            completion.setResult(null);
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
