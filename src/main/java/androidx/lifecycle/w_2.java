/*
 * Folds the events of every activity into one process-wide lifecycle, w, which the singleton z
 * publishes. The counters r and s hold how many activities are started and resumed. The flag u is
 * true while w is stopped, and t gates both ON_RESUME and ON_STOP. A new resume inside the 700 ms
 * window cancels the pause that is waiting.
 */
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import app.runnables.ActionRunnable;

/**
 * The whole app's lifecycle, fed by each activity's: started while any activity is started,
 * resumed while any is resumed. Pause and stop wait 700 ms, so a configuration change sends neither.
 */
public final class w_2 implements LifecycleOwner, LifecycleEventObserver {
    public static final w_2 z = new w_2();
    public final EventRegistry w = new EventRegistry(this);
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted 700 ms after the resumed count falls to zero, and removed when the count rises to one
     * again.
     */
    public final Runnable delayedPause = new ActionRunnable(4, this);
    public int r;
    public int s;
    public boolean t = true;
    public boolean u = true;

    @Override
    public Lifecycle getLifecycle() {
        return w;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_START -> {
                // Only the first start, from zero to one, sends ON_START, and only while u says w
                // is stopped.
                if (++r == 1 && u) {
                    w.f(Lifecycle.Event.ON_START);
                    u = false;
                }
            }
            case ON_RESUME -> {
                // When t is false, ON_RESUME has already been sent and t has not been set back
                // since, so only the pending pause is cancelled.
                if (++s == 1) {
                    if (t) {
                        w.f(Lifecycle.Event.ON_RESUME);
                        t = false;
                    } else {
                        handler.removeCallbacks(delayedPause);
                    }
                }
            }
            case ON_PAUSE -> {
                if (--s == 0) {
                    handler.postDelayed(delayedPause, 700);
                }
            }
            case ON_STOP -> {
                // ON_STOP needs both the last stop and t true; otherwise nothing is sent here.
                if (--r == 0 && t) {
                    w.f(Lifecycle.Event.ON_STOP);
                    u = true;
                }
            }
            default -> { }
        }
    }
}
