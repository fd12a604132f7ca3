package channel;

import java.nio.ByteBuffer;

import messaging.Messenger;
import messaging.TableCodec;

import ze.h_2;

/** A named channel toward Dart whose messages are encoded with a codec. */
public final class BasicMessageChannel<T> {
    public final Messenger messenger;
    public final String name;
    public final h_2<T> codec;
    public final Object taskQueue;

    public BasicMessageChannel(Messenger messenger, String name, h_2<T> codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    /** Sends a message; the reply, when given, gets Dart's decoded answer (null when none came). */
    public void send(T message, Reply<T> callback) {
        messenger.send(name, codec.encodeMessage(message), callback == null ? null : (ByteBuffer reply) -> {
            callback.reply(reply == null ? null : codec.decodeMessage(reply));
        });
    }

    /** Registers the handler of Dart's messages on this channel; its answer goes back encoded. */
    public void setMessageHandler(MessageHandler<T> handler) {
        messenger.setMessageHandler(name, (message, reply) -> handler.handleMessage(codec.decodeMessage(message),
                answer -> reply.reply(codec.encodeMessage(answer))));
    }

    /** Registers each handler on the Pigeon channel of the name before it. */
    @SuppressWarnings("unchecked")
    public static void setUp(Messenger messenger, String prefix, Object... namesAndHandlers) {
        for (int i = 0; i < namesAndHandlers.length; i += 2) {
            new BasicMessageChannel<>(messenger, "dev.flutter.pigeon." + prefix + namesAndHandlers[i], TableCodec.INSTANCE, null)
                    .setMessageHandler((MessageHandler<Object>) namesAndHandlers[i + 1]);
        }
    }

    /** Handles the messages that Dart sends on a channel. */
    public interface MessageHandler<T> {
        void handleMessage(T message, Reply<T> reply);
    }

    /** Takes one answer. */
    public interface Reply<T> {
        void reply(T reply);
    }
}
