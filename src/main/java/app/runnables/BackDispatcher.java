/*
 * Keeps a stack of back handlers where the last added wins, and mirrors whether any exist into the
 * platform's OnBackInvokedDispatcher once one is assigned. addCallback and removeCallback update
 * backEnabled and then sync the platform registration. onBackPressed serves both the legacy path
 * and the registered platform callback.
 */
package app.runnables;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

/**
 * Hands back presses to the most recently added callback, or to the fallback when none is added.
 * On API 33+ it keeps one callback registered on the platform dispatcher while any callback is.
 */
public final class BackDispatcher {
    public final Runnable fallback;
    public final ArrayList<Runnable> callbacks = new ArrayList<>();
    public OnBackInvokedDispatcher invokedDispatcher;
    public boolean backEnabled;
    public OnBackInvokedCallback registeredCallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(Runnable callback) {
        callbacks.add(callback);
        backEnabled = true;
        updateInvokerCallback(true);
    }

    public void removeCallback(Runnable callback) {
        // Removes only the first equal occurrence, so a callback added twice remains once.
        callbacks.remove(callback);
        backEnabled = !callbacks.isEmpty();
        updateInvokerCallback(backEnabled);
    }

    public void onBackPressed() {
        if (callbacks.isEmpty()) {
            fallback.run();
        } else {
            callbacks.get(callbacks.size() - 1).run();
        }
    }

    public void updateInvokerCallback(boolean enabled) {
        OnBackInvokedDispatcher invoker = invokedDispatcher;
        // Without an assigned platform dispatcher only backEnabled changes, and no platform
        // registration happens.
        if (invoker == null) {
            return;
        }
        // The null checks keep at most one platform callback registered, however often enable or
        // disable is repeated.
        if (enabled && registeredCallback == null) {
            registeredCallback = this::onBackPressed;
            invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, registeredCallback);
        } else if (!enabled && registeredCallback != null) {
            invoker.unregisterOnBackInvokedCallback(registeredCallback);
            registeredCallback = null;
        }
    }
}
