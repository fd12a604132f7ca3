package runnables;

import tasks.TaskCompletionSource;
import wa.e_2;

/** Firebase core work run on the pool; kind 22 deletes the app named by target. */
public final class TaggedRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final TaskCompletionSource<Object> source;

    public TaggedRunnable(Object target, int kind, TaskCompletionSource<Object> source) {
        this.target = target;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            e_2.getInstance((String) target).delete();
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
