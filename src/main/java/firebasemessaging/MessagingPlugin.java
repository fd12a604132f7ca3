package firebasemessaging;

import ze.j_2;

/** The messaging plugin: talks to Dart over its method channel. */
public final class MessagingPlugin {
    public final j_2 channel;

    public MessagingPlugin(j_2 channel) {
        this.channel = channel;
    }
}
