package app.speech;

import android.os.Handler;
import android.os.Looper;

import app.runnables.DeferredActionRunnable;

/** Passes a recognition's completion on to its delegate on the main thread. */
public final class SpeechCallbackRelay {
    public final Delegate delegate;

    public SpeechCallbackRelay(Delegate delegate) {
        this.delegate = delegate;
    }

    public void completed() {
        new Handler(Looper.getMainLooper()).post(new DeferredActionRunnable(7, this));
    }

    public interface Delegate {
        void onCompleted();
    }
}
