package of;

import android.webkit.WebViewClient;

/** Creates the WebViewClients that report to Dart. */
public class x1_2 extends g1_2 {

    public x1_2(g_2 registrar) {
        super(registrar);
    }

    /** The client on API 24+. */
    public static class b_2 extends WebViewClient {
        public final x1_2 a;

        public b_2(x1_2 api) {
            this.a = api;
        }
    }

    /** The client before API 24. */
    public static class a_2 extends WebViewClient {
        public final x1_2 b;

        public a_2(x1_2 api) {
            this.b = api;
        }
    }
}
