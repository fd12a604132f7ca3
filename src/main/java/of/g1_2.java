package of;

/** The proxy API of WebViewClient. */
public abstract class g1_2 {
    public final g_2 a;

    protected g1_2(g_2 registrar) {
        this.a = registrar;
    }
}
