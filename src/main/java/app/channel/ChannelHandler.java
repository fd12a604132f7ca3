package app.channel;

import channel.BasicMessageChannel;

/** Streams values to Dart. */
public final class ChannelHandler {

    /** Sends each value to Dart's reply; close sends null, which ends the stream on the Dart side. */
    public static final class Reply {
        public final BasicMessageChannel.Reply<Object> sink;

        public Reply(BasicMessageChannel.Reply<Object> sink) {
            this.sink = sink;
        }

        public void send(Object value) {
            sink.reply(value);
        }

        public void close() {
            sink.reply(null);
        }
    }
}
