// Stand-in for the Dart side of the Flutter engine: keeps each channel name and message that
// arrives, and answers with the encoded reply set for the next sends (null: not connected).
package messaging;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class RecordingMessenger implements Messenger {
    public final List<String> channels = new ArrayList<>();
    public final List<ByteBuffer> messages = new ArrayList<>();
    public ByteBuffer answer;

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply reply) {
        channels.add(channel);
        messages.add(message);
        if (reply != null) {
            reply.reply(answer == null ? null : answer.duplicate());
        }
    }
}
