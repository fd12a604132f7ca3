package ze;

import java.util.Arrays;

import messaging.Messenger;

/** A method channel toward Dart. */
public class j_2 {
    public final Messenger messenger;
    public final String name;
    public final h_2<Object> codec;

    public j_2(Messenger messenger, String name, h_2<Object> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Sends [method, arguments]; the callback, when given, gets Dart's decoded answer. */
    public void invokeMethod(String method, Object arguments, d_2 callback) {
        messenger.send(name, codec.encodeMessage(Arrays.asList(method, arguments)), callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
            } else {
                callback.success(codec.decodeMessage(reply));
            }
        });
    }

    /** The answer to one method call. */
    public interface d_2 {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
