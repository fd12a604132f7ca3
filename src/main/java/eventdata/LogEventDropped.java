package eventdata;

/** Why events of a log source were dropped. */
public final class LogEventDropped {
    private LogEventDropped() {
    }

    public enum Reason {
        MESSAGE_TOO_OLD,
        MAX_RETRIES_REACHED
    }
}
