// Stand-in for the Flutter engine's binary messenger (the host's side of every channel): the
// interface that the app's channels send through and register their handlers on.
// RecordingMessenger beside it plays the Dart side.
package messaging;

import java.nio.ByteBuffer;

public interface Messenger {

    /** Sends an encoded message on a channel; the reply gets Dart's encoded answer, or null. */
    void send(String channel, ByteBuffer message, BinaryReply reply);

    /** Registers the handler of the encoded messages that Dart sends on a channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
