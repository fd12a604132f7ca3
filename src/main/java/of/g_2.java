package of;

import messaging.Messenger;

/** The WebView plugin's registrar of its proxy APIs. */
public class g_2 {
    public final Messenger a;

    public g_2(Messenger messenger) {
        this.a = messenger;
    }
}
