/*
 * Carries method calls both ways over a named messenger channel as UTF-8 JSON. invokeMethod wraps
 * the method name and its arguments, sends them, and can decode the reply for a callback.
 * setMethodCallHandler decodes each incoming call and gives the handler a result object whose
 * answers become the reply bytes. Both directions share decode.
 */
package ze;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import messaging.Messenger;

/** A method channel toward Dart; calls are encoded as JSON {"method": …, "args": …}. */
public class j_2 {

    /** The answer to one method call. */
    public interface d_2 {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public final Messenger messenger;
    public final String name;

    public j_2(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sends a method call; the callback, when given, gets Dart's decoded answer. */
    public void invokeMethod(String method, Object arguments, d_2 callback) {
        String call;
        try {
            // JSONObject.wrap turns maps, collections and arrays into JSON values; for example,
            // method "load" with arguments List.of(1, 2) becomes an object whose method is "load"
            // and whose args are [1,2].
            call = new JSONObject().put("method", method).put("args", JSONObject.wrap(arguments)).toString();
        } catch (JSONException e) {
            // Values that JSON cannot hold become an unchecked IllegalArgumentException, so
            // callers need no try block.
            throw new IllegalArgumentException("Invalid JSON", e);
        }
        // With no callback, no reply handler is passed. With one, the decoded reply goes to
        // success whatever its shape.
        messenger.send(name, ByteBuffer.wrap(call.getBytes(StandardCharsets.UTF_8)),
                callback == null ? null : reply -> callback.success(decode(reply)));
    }

    /** Dart's calls get [result] or [code, message, details]. */
    public void setMethodCallHandler(java.util.function.BiConsumer<JSONObject, d_2> handler) {
        // The cast expects Dart to send a JSON object; a null message decodes to null, and the
        // handler receives that null.
        messenger.setMessageHandler(name, (message, reply) -> handler.accept((JSONObject) decode(message), new d_2() {
            public void success(Object result) {
                // success(x) replies with the array [x], and error(c, m, d) replies with [c, m,
                // d].
                answer(result);
            }

            public void error(String code, String message, Object details) {
                answer(code, message, details);
            }

            public void notImplemented() {
                // A null reply tells Dart the method is not implemented.
                reply.reply(null);
            }

            void answer(Object... values) {
                // wrap turns the varargs array into a JSONArray; for example, answer(5) sends the
                // bytes of [5].
                reply.reply(StandardCharsets.UTF_8.encode(JSONObject.wrap(values).toString()));
            }
        }));
    }

    private static Object decode(ByteBuffer json) {
        try {
            // A null buffer decodes to null. Otherwise nextValue returns a JSONObject, JSONArray,
            // String, Number, Boolean or JSONObject.NULL, and decoding reads the buffer from its
            // current position.
            return json == null ? null : new JSONTokener(StandardCharsets.UTF_8.decode(json).toString()).nextValue();
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }
}
