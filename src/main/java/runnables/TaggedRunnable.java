/*
 * Deletes the app named appName, then settles source: with null on success, or with the exception
 * if getInstance or delete throws. kind is stored, but run does not read it.
 */
package runnables;

import tasks.TaskCompletionSource;
import wa.e_2;

/** Firebase core work run on the pool; kind 22 deletes the named app. */
public final class TaggedRunnable implements Runnable {
    public final String appName;
    public final int kind;
    public final TaskCompletionSource<Object> source;

    public TaggedRunnable(String appName, int kind, TaskCompletionSource<Object> source) {
        this.appName = appName;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            e_2.getInstance(appName).delete();
            // The result is set only after delete returns, so listeners on the task never run
            // before the deletion.
            source.setResult(null);
        } catch (Exception e) {
            // Only Exception is caught; an Error escapes and leaves the task incomplete.
            source.setException(e);
        }
    }
}
