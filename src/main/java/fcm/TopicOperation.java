package fcm;

/** A topic subscribe ("S") or unsubscribe ("U") operation, stored in the queue by its serialized form. */
public final class TopicOperation {
    public final String operation;
    public final String topic;
    public final String serialized;

    public TopicOperation(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
        this.serialized = operation + "!" + topic;
    }
}
