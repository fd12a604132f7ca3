package webview;

import messaging.Messenger;
import messaging.TableCodec;

/** The webview plugin's registrar of the objects Dart and the platform share. */
public class ProxyRegistrar extends of.g_2 {
    private final TableCodec codec = new TableCodec();

    public ProxyRegistrar(Messenger messenger) {
        super(messenger);
    }

    @Override
    public ze.h_2 a() {
        return codec;
    }
}
