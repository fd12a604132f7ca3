package webview;

/** Host side of the JavaScriptChannel proxy API. */
public class JavaScriptChannelProxy implements JavaScriptChannelApi {
    public final of.g_2 registrar;

    public JavaScriptChannelProxy(of.g_2 registrar) {
        this.registrar = registrar;
    }
}
