package webview;

import messaging.Messenger;

/** Holds the WebView plugin's channel and the objects that Dart knows. */
public class ProxyRegistrar extends of.g_2 {
    public final InstanceManagerApi instanceManager = new InstanceManagerApi();

    public ProxyRegistrar(Messenger messenger) {
        super(messenger);
    }

    /** The object that Dart asks for as the host's own. */
    public Object hostObject;
}
