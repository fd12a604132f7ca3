package app.runnables;

import decoder.DecoderStats;
import firebasecore.FirebaseCorePlugin;
import tasks.TaskCompletionSource;
import video.events.VideoRendererEventListener;

/**
 * Runs one of several small bodies against target; kind selects which.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;

    public final int kind;

    public final Object arg;

    public IndexedRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                // The video decoder was disabled: its final counters go to the listener.
                DecoderStats counters = (DecoderStats) arg;
                synchronized (counters) {}
                ((VideoRendererEventListener.EventDispatcher) target).listener.onVideoDisabled(counters);
                return;
            }
            case 22: {
                // The Firebase options from the app's resources; the answer goes to the completion.
                @SuppressWarnings("unchecked")
                TaskCompletionSource<Object> completion = (TaskCompletionSource<Object>) arg;
                try {
                    completion.setResult(((FirebaseCorePlugin) target).optionsFromResource());
                } catch (Exception e) {
                    completion.setException(e);
                }
                return;
            }
        }
    }
}
