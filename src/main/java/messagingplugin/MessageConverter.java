/*
 * Builds a new three-key map from a push message; messageId and from may be null, but a null data
 * map becomes an empty one so that Dart always receives a map.
 */
package messagingplugin;

import java.util.HashMap;
import java.util.Map;

import fcm.PushMessage;

/** Turns a push message into the map that Dart reads. */
public final class MessageConverter {
    private MessageConverter() {
    }

    public static Map<String, Object> remoteMessageToMap(PushMessage message) {
        Map<String, Object> map = new HashMap<>();
        map.put("messageId", message.messageId);
        map.put("from", message.from);
        map.put("data", message.data == null ? new HashMap<String, String>() : message.data);
        return map;
    }
}
