/*
 * Cancels the activity's pending input events whenever it reaches ON_STOP, so queued input is
 * dropped once the activity stops.
 */
package app.runnables;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.lang.Checks;

public final class StopInputCancelObserver implements LifecycleEventObserver {
    public final BaseActivity activity;

    public StopInputCancelObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Activity activity = this.activity;
        Checks.checkParameterNotNull(activity, "this$0");
        if (event == Lifecycle.Event.ON_STOP) {
            Window window = activity.getWindow();
            View decor = null;
            if (window != null) {
                // peekDecorView returns null when no decor view exists yet and does not create
                // one; in that case nothing is cancelled.
                decor = window.peekDecorView();
            }
            if (decor != null) {
                decor.cancelPendingInputEvents();
            }
        }
    }

}
