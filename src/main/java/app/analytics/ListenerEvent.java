package app.analytics;

import analytics.AnalyticsListener;
import util.ListenerSet;

/** One analytics event for each listener; kind 0 is the player's release. */
public final class ListenerEvent implements ListenerSet.Event<AnalyticsListener> {
    public final AnalyticsListener.EventTime eventTime;
    public final int kind;

    public ListenerEvent(AnalyticsListener.EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        listener.onPlayerReleased();
    }
}
