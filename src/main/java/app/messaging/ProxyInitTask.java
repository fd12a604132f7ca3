package app.messaging;

import android.app.NotificationManager;
import android.content.Context;

import tasks.TaskCompletionSource;

/**
 * Hands the app's notifications to Play services when delegation is enabled (API 29+), and
 * remembers that the set-up was done.
 */
public final class ProxyInitTask implements Runnable {
    public final Context context;
    public final boolean enabled;
    public final TaskCompletionSource<Object> source;

    public ProxyInitTask(Context context, boolean enabled, TaskCompletionSource<Object> source) {
        this.context = context;
        this.enabled = enabled;
        this.source = source;
    }

    @Override
    public void run() {
        context.getSystemService(NotificationManager.class).setNotificationDelegate(enabled ? "com.google.android.gms" : null);
        context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit().putBoolean("proxy_notification_initialized", true).apply();
        source.setResult(null);
    }
}
