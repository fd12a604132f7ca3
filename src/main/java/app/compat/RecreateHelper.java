/*
 * Reaches private members of Activity and ActivityThread by reflection to help recreate an
 * activity on older platforms, and every lookup turns failure into null. The static fields resolve
 * once at class load in declaration order, and findMethod reads threadClass, so the class must be
 * found before any method lookup. LifecycleWatcher is registered as activity lifecycle callbacks
 * and learns the token being recreated through currentToken. It then queues a stop for the old
 * instance at the front of the main queue.
 */
package app.compat;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The framework members that recreating an activity below API 28 needs, looked up once by
 * reflection; each is null where the platform lacks it.
 */
public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> threadClass = findClass();
    public static final Field tokenField = findField("mToken");
    public static final Field threadField = findField("mMainThread");
    public static final Method performStopMethod = findMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method performStopLegacyMethod = findMethod("performStopActivity", IBinder.class, boolean.class);
    /**
     * Looked up only on API 26 and 27; every other level skips the lookup and gets null.
     */
    public static final Method relaunchMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? findMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;

    private static Class<?> findClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... types) {
        try {
            // When threadClass is null this throws NullPointerException, which the catch turns
            // into null, so every method field is null if ActivityThread was not found.
            Method method = threadClass.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Watches the old instance during a relaunch: if it pauses after being destroyed without
     * having started again, its stop is queued so the platform does not leave it half stopped.
     */
    public static final class LifecycleWatcher implements Application.ActivityLifecycleCallbacks {
        public Activity activity;
        public Object currentToken;
        /**
         * Captured at construction because activity is set to null on destroy, so the later pause
         * check can match the instance only by hash code.
         */
        private final int recordHash;
        private boolean started;
        private boolean destroyed;
        private boolean stopQueued;

        public LifecycleWatcher(Activity activity) {
            this.activity = activity;
            this.recordHash = activity.hashCode();
        }

        @Override
        public void onActivityStarted(Activity a) {
            if (a == activity) {
                started = true;
            }
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (a == activity) {
                activity = null;
                destroyed = true;
            }
        }

        @Override
        public void onActivityPaused(Activity a) {
            // Acts once, and only after this instance was destroyed without having started again;
            // identity cannot be compared any more since activity was cleared, so the hash code is
            // compared instead.
            if (destroyed && !stopQueued && !started && a.hashCode() == recordHash) {
                try {
                    Object token = tokenField.get(a);
                    Object thread = threadField.get(a);
                    // The token must be the same object TokenCheckTask set; a null field makes get
                    // throw, which the outer catch swallows.
                    if (token == currentToken && thread != null) {
                        // Flag and token change before posting, so a second pause cannot queue
                        // another stop.
                        stopQueued = true;
                        currentToken = null;
                        // Front of the queue, so the stop runs before messages already waiting on
                        // the main looper.
                        mainHandler.postAtFrontOfQueue(() -> {
                            try {
                                // The three-argument variant is preferred and the two-argument one
                                // is the fallback; if both are null the call throws into the
                                // catch.
                                if (performStopMethod != null) {
                                    performStopMethod.invoke(thread, token, false, "AppCompat recreation");
                                } else {
                                    performStopLegacyMethod.invoke(thread, token, false);
                                }
                            } catch (Throwable t) {
                                // The platform then stops it later.
                            }
                        });
                    }
                } catch (Throwable t) {
                    // The platform then stops it later.
                }
            }
        }

        @Override
        public void onActivityCreated(Activity a, Bundle state) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle state) {
        }
    }
}
