/*
 * Runs queued Runnables in the order they were added.
 */
package app.events;

import java.util.ArrayList;

/** Holds events until they are dispatched. */
public final class EventDispatcher {
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public void dispatchPending() {
        // Copying then clearing first means events queued while running wait for the next dispatch
        // instead of changing this loop.
        ArrayList<Runnable> events = new ArrayList<>(pending);
        pending.clear();
        for (Runnable event : events) {
            event.run();
        }
    }
}
