// Stand-in for the Dart side of the Flutter engine: keeps each channel name and message that
// arrives, and answers with the encoded reply set for the next sends (null: not connected).
// Keeps the handlers by channel name.
package messaging;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class RecordingMessenger implements Messenger {
    public final List<String> channels = new ArrayList<>();
    public final List<ByteBuffer> messages = new ArrayList<>();
    public final Map<String, BinaryMessageHandler> handlers = new TreeMap<>();
    public ByteBuffer answer;

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply reply) {
        channels.add(channel);
        messages.add(message);
        if (reply != null) {
            reply.reply(answer == null ? null : answer.duplicate());
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        handlers.put(channel, handler);
    }

    /** Dart sends an encoded message on a channel; the reply gets the handler's encoded answer. */
    public void sendFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        handlers.get(channel).onMessage(message, reply);
    }
}
