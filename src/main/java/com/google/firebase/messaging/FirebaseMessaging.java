package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import wa.e_2;

/** Firebase Cloud Messaging for the app. */
public class FirebaseMessaging {
    /** The token store, shared by all instances. */
    public static com.google.firebase.messaging.a_2 n;

    public final Context context;
    public final e_2 a;
    public final a_2 g;

    public FirebaseMessaging(Context context, e_2 app) {
        this.context = context;
        a = app;
        g = new a_2(this);
    }

    /** The auto-init setting: d is the stored choice, null when none was made. */
    public static class a_2 {
        public final FirebaseMessaging this$0;
        public Boolean d;
        private boolean initialized;

        public a_2(FirebaseMessaging this$0) {
            this.this$0 = this$0;
        }

        /** Reads the stored setting once. */
        public synchronized void a() {
            if (initialized) {
                return;
            }
            SharedPreferences preferences = this$0.context
                    .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
            if (preferences.contains("auto_init")) {
                d = preferences.getBoolean("auto_init", false);
            }
            initialized = true;
        }
    }
}
