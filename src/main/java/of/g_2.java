package of;

import messaging.Messenger;

/** The webview plugin's link to Dart: the messenger a and the codec a(). */
public abstract class g_2 {
    public final Messenger a;

    protected g_2(Messenger a) {
        this.a = a;
    }

    public abstract ze.h_2 a();
}
