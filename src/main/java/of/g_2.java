package of;

import messaging.Messenger;

/** The WebView plugin's proxy registrar: what every proxy API reaches Dart through. */
public class g_2 {
    public final Messenger a;

    public g_2(Messenger messenger) {
        this.a = messenger;
    }
}
