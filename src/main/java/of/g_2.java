package of;

import messaging.Messenger;
import messaging.TableCodec;

/** The WebView plugin's registrar of its proxy APIs. */
public class g_2 {
    public final Messenger a;

    public g_2(Messenger messenger) {
        this.a = messenger;
    }

    private final TableCodec codec = new TableCodec();

    /** The codec of the plugin's messages. */
    public ze.h_2 a() {
        return codec;
    }
}
