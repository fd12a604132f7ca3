/*
 * Reuses ReplyResult's reply behaviour unchanged and gives the core calls their own result type.
 */
package firebasecore;

import java.util.ArrayList;

import channel.BasicMessageChannel;

/** Replies to the Firebase core calls. */
public final class InitializeReply extends AppApiChannel.ReplyResult {

    public InitializeReply(ArrayList<Object> wrapped, BasicMessageChannel.Reply<Object> reply) {
        super(wrapped, reply);
    }
}
