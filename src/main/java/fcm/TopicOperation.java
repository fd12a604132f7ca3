package fcm;

/** A topic subscribe ("S") or unsubscribe ("U") operation, in the form it is queued in. */
public final class TopicOperation {
    public final String operation;
    public final String topic;
    public final String serialized;

    public TopicOperation(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
        this.serialized = operation + "!" + topic;
    }

    static TopicOperation parse(String serialized) {
        int split = serialized.indexOf('!');
        return new TopicOperation(serialized.substring(0, split), serialized.substring(split + 1));
    }
}
