// Stand-in for the Flutter engine's standard message codec (with the webview plugin's instance
// table): an encoded message is the index of the message object in a table; decoding reads it back.
package messaging;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class TableCodec implements ze.h_2<Object> {
    /** The engine's codec of the plugins' channels, shared with the Dart side. */
    public static final TableCodec INSTANCE = new TableCodec();
    public final List<Object> table = new ArrayList<>();

    @Override
    public synchronized ByteBuffer encodeMessage(Object message) {
        table.add(message);
        return ByteBuffer.allocate(4).putInt(0, table.size() - 1);
    }

    @Override
    public synchronized Object decodeMessage(ByteBuffer message) {
        return message == null ? null : table.get(message.getInt(0));
    }
}
