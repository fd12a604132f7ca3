/*
 * Holds a received push message's id, its sender and its string data map in final fields set by
 * the constructor.
 */
package fcm;

import java.util.Map;

/** A push message received from FCM. */
public final class PushMessage {
    public final String messageId;
    public final String from;
    public final Map<String, String> data;

    public PushMessage(String messageId, String from, Map<String, String> data) {
        this.messageId = messageId;
        this.from = from;
        this.data = data;
    }
}
