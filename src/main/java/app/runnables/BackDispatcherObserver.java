/*
 * Connects an activity's back dispatcher to the platform OnBackInvokedDispatcher once the activity
 * reaches ON_CREATE.
 */
package app.runnables;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.lang.Checks;

public final class BackDispatcherObserver implements LifecycleEventObserver {
    public final BackDispatcher dispatcher;
    public final BaseActivity activity;

    public BackDispatcherObserver(BaseActivity activity, BackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Both captured references are checked before the event is looked at, so the checks run on
        // every lifecycle event.
        BackDispatcher dispatcher = this.dispatcher;
        Checks.checkParameterNotNull(dispatcher, "$dispatcher");
        BaseActivity activity = this.activity;
        Checks.checkParameterNotNull(activity, "this$0");
        // Only ON_CREATE does work. The new invoker is stored first, and then the callback is
        // synced with the current backEnabled value, so a state set before creation takes effect.
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher invoker = BaseActivity.BackInvokedApi.INSTANCE.getDispatcher(activity);
            Checks.checkParameterNotNull(invoker, "invoker");
            dispatcher.invokedDispatcher = invoker;
            dispatcher.updateInvokerCallback(dispatcher.backEnabled);
        }
    }

}
