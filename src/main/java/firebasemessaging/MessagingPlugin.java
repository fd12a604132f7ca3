package firebasemessaging;

import ze.j_2;

/** Firebase Messaging's plugin; events reach Dart on its method channel. */
public class MessagingPlugin {
    public final j_2 channel;

    public MessagingPlugin(j_2 channel) {
        this.channel = channel;
    }
}
