package firebasecore;

import java.util.ArrayList;

import channel.BasicMessageChannel;
import pigeon.PigeonUtils;

/** Host side of the Firebase app API. */
public final class AppApiChannel {
    private AppApiChannel() {
    }

    /** Answers Dart: [value] on success, the wrapped error otherwise. */
    public static class ReplyResult implements CoreMessages.Result<Object> {
        private final ArrayList<Object> list;
        private final BasicMessageChannel.Reply<Object> reply;

        public ReplyResult(ArrayList<Object> list, BasicMessageChannel.Reply<Object> reply) {
            this.list = list;
            this.reply = reply;
        }

        @Override
        public void success(Object result) {
            list.add(0, result);
            reply.reply(list);
        }

        @Override
        public void error(Throwable error) {
            reply.reply(PigeonUtils.wrapError(error));
        }
    }
}
