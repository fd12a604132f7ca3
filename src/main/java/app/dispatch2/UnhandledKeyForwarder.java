/*
 * Adapts the platform unhandled-key listener to an UnhandledKeyHandler.
 */
package app.dispatch2;

import android.view.KeyEvent;
import android.view.View;

import viewcompat.UnhandledKeyHandler;

// Forwards unhandled key events to the wrapped handler.
public final class UnhandledKeyForwarder implements View.OnUnhandledKeyEventListener {
    public final UnhandledKeyHandler handler;

    public UnhandledKeyForwarder(UnhandledKeyHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent event) {
        // View and event are not passed on; the handler's result decides whether the event counts
        // as handled.
        return handler.onUnhandledKey();
    }
}
