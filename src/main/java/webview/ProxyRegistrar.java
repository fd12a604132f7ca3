package webview;

import messaging.Messenger;

/** The registrar of the WebView proxy APIs: its instance manager and the object Dart asks for as host. */
public class ProxyRegistrar extends of.g_2 {
    public final InstanceManagerApi instanceManager;
    public final Object hostObject;

    public ProxyRegistrar(Messenger messenger, InstanceManagerApi instanceManager, Object hostObject) {
        super(messenger);
        this.instanceManager = instanceManager;
        this.hostObject = hostObject;
    }
}
