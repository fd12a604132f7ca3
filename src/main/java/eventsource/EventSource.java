package eventsource;

import eventdata.EventData;

/** A source of events. */
public interface EventSource {
    interface Listener {
        void onEvent(EventData event);
    }
}
