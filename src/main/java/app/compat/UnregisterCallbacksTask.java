/*
 * A Runnable that, when run, unregisters the given LifecycleWatcher from the application's
 * activity lifecycle callbacks, so it stops receiving that application's activity events.
 */
package app.compat;

import android.app.Application;

/** Removes the watcher from the application's activity callbacks. */
public final class UnregisterCallbacksTask implements Runnable {
    public final Application application;
    public final RecreateHelper.LifecycleWatcher watcher;

    public UnregisterCallbacksTask(Application application, RecreateHelper.LifecycleWatcher watcher) {
        this.application = application;
        this.watcher = watcher;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(watcher);
    }
}
