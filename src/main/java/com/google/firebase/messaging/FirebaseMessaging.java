package com.google.firebase.messaging;

import android.content.Context;

/** Firebase Cloud Messaging for the app. */
public class FirebaseMessaging {
    /** The token store, shared by all instances. */
    public static com.google.firebase.messaging.a_2 n;

    public final wa.e_2 a;
    public final Context d;
    public final kc.p_2 e;
    public FirebaseMessaging(wa.e_2 app, Context context, kc.p_2 rpc) {
        this.a = app;
        this.d = context;
        this.e = rpc;
    }

    /** The token store of the context. */
    public static synchronized com.google.firebase.messaging.a_2 e(Context context) {
        if (n == null) {
            n = new com.google.firebase.messaging.a_2(context);
        }
        return n;
    }

    /** The subtype of the tokens: empty for the default app. */
    public String f() {
        return "[DEFAULT]".equals(a.name) ? "" : a.name;
    }
}
