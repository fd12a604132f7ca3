package ee;

import android.os.Handler;
import android.os.Looper;

import app.dispatch3.CallbackRunnable;

/** A plugin that calls Dart methods on its channel s from the main thread. */
public class e_2 {
    public ze.j_2 s;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void invokeMethod(String method, Object arguments) {
        handler.post(new CallbackRunnable(this, method, arguments, 7));
    }
}
