package app.dispatch2;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import r0.c_2;

/** Offers content to a view: on API 31+ through the platform, before that through a receiver set here. */
public final class d0_2 {
    private static final Map<View, Receiver> RECEIVERS = new WeakHashMap<>();

    private d0_2() {
    }

    /** Takes content; returns what it did not consume, or null. */
    public interface Receiver {
        c_2 onReceiveContent(View view, c_2 payload);
    }

    public static void setOnReceiveContentListener(View view, Receiver receiver) {
        RECEIVERS.put(view, receiver);
    }

    /** Returns the part of the payload that the view did not consume: null when it took all. */
    public static c_2 g(View view, c_2 payload) {
        if (Build.VERSION.SDK_INT >= 31) {
            ContentInfo remaining = view.performReceiveContent(payload.platform);
            return remaining == null ? null : new c_2(remaining);
        }
        Receiver receiver = RECEIVERS.get(view);
        return receiver == null ? payload : receiver.onReceiveContent(view, payload);
    }
}
