package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch.DispatchRunnable;
import app.runnables.DeferredActionRunnable;
import app.runnables.MainThreadRunnable;
import tasks.Task;
import tasks.TaskCompletionSource;

/**
 * Firebase Cloud Messaging. The FCM server is the host, reached through the RPC stand-in.
 */
public class FirebaseMessaging {
    public static com.google.firebase.messaging.a_2 n;
    private static FirebaseMessaging instance;
    public final Context d;
    public final wa.e_2 a;
    public final FirebaseMessaging.a_2 g = new FirebaseMessaging.a_2(this);
    public static final java.util.List<androidx.lifecycle.Observer<Object>> tokenObservers = new java.util.ArrayList<>(),
            messageObservers = new java.util.ArrayList<>();
    public final Task<fcm.TopicsSubscriber> topicsSubscriber =
            app.pending.TaskUtil.completed(new fcm.TopicsSubscriber(new fcmserver.TopicServer(), Runnable::run));

    /** Starts messaging: checks auto-init and sets up proxy notifications. */
    public FirebaseMessaging(Context context, wa.e_2 app) {
        d = context;
        a = app;
        e = new kc.p_2(app);
        n = new com.google.firebase.messaging.a_2(context);
        instance = this;
        new MainThreadRunnable(15, this).run();
        new DeferredActionRunnable(11, this).run();
        topicsSubscriber.addOnSuccessListener(new unnamed.TaggedCallback(0, this));
    }

    /** The default app's messaging, created on first use; throws while that app doesn't exist. */
    public static synchronized FirebaseMessaging d() {
        wa.e_2 app = wa.e_2.getInstance("[DEFAULT]");
        if (instance == null || instance.a != app) {
            new FirebaseMessaging(app.context, app);
        }
        return instance;
    }

    public Task<String> l() {
        String senderId = kc.s_2.c(a);
        return e.a(e.c(senderId, "*", new android.os.Bundle())).onSuccessTask(response -> {
            String token = response.getString("registration_id");
            if (token != null) {
                n.a.edit().putString(com.google.firebase.messaging.a_2.a(f(), senderId), token).commit();
                tokenObservers.forEach(observer -> observer.onChanged(token));
            }
            return app.pending.TaskUtil.completed(token);
        });
    }

    public Task<Object> subscribeToTopic(String topic) {
        return topicsSubscriber.onSuccessTask(new unnamed.DispatchingHandler(0, topic));
    }

    public Task<Object> unsubscribeFromTopic(String topic) {
        return topicsSubscriber.onSuccessTask(new app.plugins.PluginHandler(0, topic));
    }

    /** Deletes the token at the server, then the stored one. */
    public Task<Void> b() {
        TaskCompletionSource<Void> completion = new TaskCompletionSource<>();
        new DispatchRunnable(this, 18, completion).run();
        return completion.task;
    }

    /** Auto-init settings, read once from the messaging preferences. */
    public static final class a_2 {
        public final FirebaseMessaging this$0;
        public Boolean d;
        private boolean loaded;

        public a_2(FirebaseMessaging messaging) {
            this$0 = messaging;
        }

        public synchronized void a() {
            if (loaded) {
                return;
            }
            SharedPreferences prefs = this$0.d.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
            if (prefs.contains("auto_init")) {
                d = prefs.getBoolean("auto_init", false);
            }
            loaded = true;
        }
    }

    /** The RPC to the FCM server. */
    public final kc.p_2 e;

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
