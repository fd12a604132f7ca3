package firebasecore;

import java.util.ArrayList;

import channel.BasicMessageChannel;

/** Answers Dart's core initialisation call. */
public final class InitializeReply extends AppApiChannel.ReplyResult {
    public InitializeReply(ArrayList<Object> list, BasicMessageChannel.Reply<Object> reply) {
        super(list, reply);
    }
}
