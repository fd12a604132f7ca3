/*
 * Reacts to an activity's ON_DESTROY by clearing its context holder and notifying its draw
 * reporter. It also makes one extra call only when the destroy is not part of a configuration
 * change. Other events are ignored.
 */
package app.runnables;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.lang.Checks;

public final class DestroyObserver implements LifecycleEventObserver {
    public final BaseActivity activity;

    public DestroyObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        BaseActivity destroyedActivity = this.activity;
        Checks.checkParameterNotNull(destroyedActivity, "this$0");
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroyedActivity.contextHelper.context = null;
            // Skipped while configurations change, so this call happens only on a real destroy and
            // not when the activity is recreated.
            if (!destroyedActivity.isChangingConfigurations()) {
                destroyedActivity.j().a();
            }
            destroyedActivity.drawReporter.activityDestroyed();
        }
    }

}
