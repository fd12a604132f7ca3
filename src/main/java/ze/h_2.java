package ze;

import java.nio.ByteBuffer;

/** A message codec: turns a message into bytes for the Dart side and back. */
public interface h_2<T> {

    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}
