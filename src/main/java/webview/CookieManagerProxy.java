package webview;

/** Host side of the CookieManager proxy API. */
public class CookieManagerProxy implements CookieManagerApi {
    public final of.g_2 registrar;

    public CookieManagerProxy(of.g_2 registrar) {
        this.registrar = registrar;
    }
}
