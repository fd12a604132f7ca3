package eventdata;

/** Counts of events that were dropped before upload. */
public final class LogEventDropped {

    private LogEventDropped() {
    }

    public enum Reason {
        MESSAGE_TOO_OLD,
        MAX_RETRIES_REACHED
    }
}
