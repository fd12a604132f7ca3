/*
 * Shares one partial wake lock. startWakeful marks the intent and acquires the lock with a
 * 60-second timeout. complete releases the lock for a marked intent and clears the mark, so a
 * second call with that intent does nothing.
 */
package fcm;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/** Holds a wake lock while a wakeful intent is handled, and lets it go when the intent completes. */
public final class WakefulIntents {
    static final String EXTRA_WAKEFUL = "fcm.wakefulintent";
    private static PowerManager.WakeLock wakeLock;

    private WakefulIntents() {
    }

    public static synchronized void startWakeful(Context context, Intent intent) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "fcm:wakefulintent");
        }
        intent.putExtra(EXTRA_WAKEFUL, true);
        // The timeout ends this hold after 60 seconds even if complete is never called for the
        // intent.
        wakeLock.acquire(60_000);
    }

    public static synchronized void complete(Intent intent) {
        if (wakeLock != null && intent.getBooleanExtra(EXTRA_WAKEFUL, false)) {
            intent.putExtra(EXTRA_WAKEFUL, false);
            wakeLock.release();
        }
    }
}
