package ze;

import java.util.Arrays;
import java.util.List;

import messaging.Messenger;

/**
 * A method channel toward Dart. A call goes out as the list (method, arguments); Dart answers with
 * (value) on success or (code, message, details) on failure, or not at all.
 */
public class j_2 {

    /** The answer to one method call. */
    public interface d_2 {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public final Messenger messenger;
    public final String name;
    public final h_2<Object> codec;

    public j_2(Messenger messenger, String name, h_2<Object> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void invokeMethod(String method, Object arguments, d_2 result) {
        messenger.send(name, codec.encodeMessage(Arrays.asList(method, arguments)), result == null ? null : reply -> {
            List<?> answer = reply == null ? null : (List<?>) codec.decodeMessage(reply);
            if (answer == null) {
                result.notImplemented();
            } else if (answer.size() > 1) {
                result.error((String) answer.get(0), (String) answer.get(1), answer.get(2));
            } else {
                result.success(answer.get(0));
            }
        });
    }
}
