/*
 * Turns a call's outcome into a channel reply. On success the value goes to the front of the
 * prepared list, which is then sent. On error the list from PigeonUtils.wrapError is sent instead.
 */
package firebasecore;

import java.util.ArrayList;

import channel.BasicMessageChannel;
import pigeon.PigeonUtils;

/** The Firebase app calls' channel. */
public final class AppApiChannel {

    private AppApiChannel() {
    }

    /** Replies to Dart: [value] on success, the error list on failure. */
    public static class ReplyResult implements CoreMessages.Result<Object> {
        private final ArrayList<Object> wrapped;
        private final BasicMessageChannel.Reply<Object> reply;

        public ReplyResult(ArrayList<Object> wrapped, BasicMessageChannel.Reply<Object> reply) {
            this.wrapped = wrapped;
            this.reply = reply;
        }

        @Override
        public void success(Object result) {
            // Inserting at index 0 keeps the result first even when the list already holds
            // entries.
            wrapped.add(0, result);
            reply.reply(wrapped);
        }

        @Override
        public void error(Throwable error) {
            reply.reply(PigeonUtils.wrapError(error));
        }
    }
}
