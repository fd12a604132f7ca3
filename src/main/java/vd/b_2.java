package vd;

import android.os.Handler;
import android.os.Looper;

import app.dispatch3.WebViewErrorRunnable;

/** Holds a_2. */
public final class b_2 {

    private b_2() {
    }

    /** Hands a method call's error to its result on the main thread. */
    public static final class a_2 {
        public final ze.j_2.d_2 a;
        private final Handler handler = new Handler(Looper.getMainLooper());

        public a_2(ze.j_2.d_2 a) {
            this.a = a;
        }

        public void error(String code, String message, Object details) {
            handler.post(new WebViewErrorRunnable(this, code, message, details, 3));
        }
    }
}
