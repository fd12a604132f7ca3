package webview;

/** Host side of the HostObject proxy API. */
public class HostObjectProxy implements HostObjectApi {
    public final of.g_2 registrar;

    public HostObjectProxy(of.g_2 registrar) {
        this.registrar = registrar;
    }
}
