package app.countdown;

import tasks.TaskCompletionSource;

/** Completes its task once remaining steps are counted down, or fails it on one step too many. */
public final class CountdownLatchTask {
    public final Object lock = new Object();
    public final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    public boolean done;
    public long remaining;

    public CountdownLatchTask(long remaining) {
        this.remaining = remaining;
    }

    public void finish() {
        done = true;
        source.setResult(null);
    }

    public void fail(Exception e) {
        done = true;
        source.setException(e);
    }
}
