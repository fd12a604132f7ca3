/*
 * Delivers analytics events by running one event object against each listener held in a shared
 * list. Listeners.release empties that list, so later sends reach no listener.
 */
package app.analytics;

import java.util.ArrayList;

import analytics.AnalyticsListener;
import app.runnables.DeferredActionRunnable;
import util.ListenerSet;

/** Sends the player's analytics events to its listeners. */
public final class PlaybackEventCollector {
    public final Listeners listeners = new Listeners();
    public final Runnable releaseTask = new DeferredActionRunnable(3, this);

    public AnalyticsListener.EventTime currentEventStamp() {
        return new AnalyticsListener.EventTime();
    }

    /**
     * Invokes the event on each listener in the order they were added; with an empty list nothing
     * is called.
     */
    public void sendEvent(AnalyticsListener.EventTime time, int eventId, ListenerSet.Event<AnalyticsListener> event) {
        for (AnalyticsListener listener : listeners.list) {
            event.invoke(listener);
        }
    }

    public static final class Listeners {
        public final ArrayList<AnalyticsListener> list = new ArrayList<>();

        public void release() {
            list.clear();
        }
    }
}
