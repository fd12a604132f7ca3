package eventdata;

/** An event handed to EventSource listeners. */
public final class EventData {
}
