/*
 * Packs many unrelated one-shot actions into a single Runnable. The constructor stores an action
 * index and a target object. run() switches on that index, casts the target to the type that case
 * expects and performs one step on it. Each index must be paired with a target of the matching
 * type, because a mismatch only fails, with ClassCastException, when run executes.
 * MainThreadRunnable action 8 builds this class with index 9 and runs it on a one-thread pool.
 */
package app.runnables;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.speech.SpeechRecognizer;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.a1_2;
import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.dash.DashMediaSource;

import java.lang.reflect.Method;

import app.async.AsyncResult;
import app.channel.ChannelHandler;
import app.compat.ActivityHelper;
import app.compat.RecreateHelper;
import app.compat.TokenCheckTask;
import app.compat.UnregisterCallbacksTask;
import app.countdown.CountdownLatchTask;
import app.dispatch3.DispatchDefaults;
import app.exec.SimpleExecutor;
import app.futures.CompletableResult;
import app.lang.Checks;
import app.legacymedia.LegacyMediaPeriod;
import app.legacymedia.LegacyPeriodContract;
import app.mediaperiod.StreamMediaPeriod;
import app.plugin.PluginController;
import app.speech.SpeechController;

public final class ActionRunnable implements Runnable {
    /**
     * Chooses the branch of run(). It is fixed at construction, so an instance performs the same
     * action every time it runs.
     */
    public final int action;
    /**
     * Receiver of the action, held only as Object. Each case casts it, so its real type must fit
     * the chosen index.
     */
    public final Object target;

    public ActionRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    // Runs the work selected by the action index given at construction.
    @Override
    public final void run() {
        switch (action) {
            // Index 0 invalidates the activity's options menu, so the menu is rebuilt the next
            // time it is needed.
            case 0:
                BaseActivity activity = (BaseActivity) target;
                Checks.checkParameterNotNull(activity, "this$0");
                activity.invalidateOptionsMenu();
                return;
            case 1:
                ((Toolbar) this.target).l();
                return;
            // Index 2 recreates the activity; an activity that is already finishing is left alone.
            case 2:
                Activity recreatingActivity = (Activity) target;
                int flags = ActivityHelper.flags;
                if (!recreatingActivity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    boolean recreated = false;
                    // From API 28 on, the framework recreate() is used directly and the reflective
                    // path is skipped.
                    if (sdk >= 28) {
                        Class<?> threadClass = RecreateHelper.threadClass;
                        recreatingActivity.recreate();
                        recreated = true;
                    } else {
                        Class<?> threadClass = RecreateHelper.threadClass;
                        // On API 26 and 27 the relaunch goes through the reflected method, which
                        // must have been resolved; older versions call recreate() with the watcher
                        // around it. In every case at least one of the two stop methods must be
                        // resolved, or the reflective path is skipped.
                        boolean legacyRelaunch = sdk == 27 || sdk == 26;
                        Method relaunchMethod = RecreateHelper.relaunchMethod;
                        if ((!legacyRelaunch || relaunchMethod != null) && (RecreateHelper.performStopMethod != null || RecreateHelper.performStopLegacyMethod != null)) {
                            try {
                                // Token and thread are read by reflection. If either is null,
                                // recreated stays false and the plain recreate() at the end runs.
                                Object token = RecreateHelper.tokenField.get(recreatingActivity);
                                if (token != null) {
                                    Object mainThread = RecreateHelper.threadField.get(recreatingActivity);
                                    if (mainThread != null) {
                                        Application application = recreatingActivity.getApplication();
                                        // The watcher is registered and the token check posted
                                        // before the relaunch, so both are in place for the
                                        // callbacks the relaunch causes. The unregister task is
                                        // posted in finally, so the watcher is removed even if the
                                        // relaunch throws.
                                        RecreateHelper.LifecycleWatcher watcher = new RecreateHelper.LifecycleWatcher(recreatingActivity);
                                        application.registerActivityLifecycleCallbacks(watcher);
                                        Handler handler = RecreateHelper.mainHandler;
                                        handler.post(new TokenCheckTask(watcher, token));
                                        try {
                                            if (legacyRelaunch) {
                                                // Arguments go to the reflected method by position,
                                                // so their count and order must match its signature.
                                                // Otherwise invoke throws, and the catch hands over
                                                // to the plain recreate().
                                                relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                recreatingActivity.recreate();
                                            }
                                        } finally {
                                            handler.post(new UnregisterCallbacksTask(application, watcher));
                                        }
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable th) {
                                // handled by the plain recreate below
                            }
                        }
                    }
                    // Reached when the reflective path was skipped, met a null token or thread, or
                    // threw.
                    if (!recreated) {
                        recreatingActivity.recreate();
                    }
                }
                return;
            case 4:
                androidx.lifecycle.w_2 processOwner = (androidx.lifecycle.w_2) target;
                androidx.lifecycle.w_2 processInstance = androidx.lifecycle.w_2.z;
                Checks.checkParameterNotNull(processOwner, "this$0");
                // Pause is dispatched only when the resumed count is zero. Stop follows only if
                // the started count is also zero and the pause flag is set, so this action never
                // sends stop ahead of pause.
                int resumedCount = processOwner.s;
                if (resumedCount == 0) {
                    processOwner.t = true;
                    processOwner.w.f(Lifecycle.Event.ON_PAUSE);
                }
                int startedCount = processOwner.r;
                if (startedCount == 0 && processOwner.t) {
                    processOwner.w.f(Lifecycle.Event.ON_STOP);
                    processOwner.u = true;
                    return;
                }
                return;
            case 5:
                a1_2.o(this.target);
                int initialValue = DispatchDefaults.initialValue;
                throw null;
            case 6:
                DashMediaSource dashSource = (DashMediaSource) target;
                int dashFlag = DashMediaSource.h0;
                dashSource.D();
                return;
            case 7:
                ((CompletableResult) this.target).complete(null);
                return;
            case 8:
                ((StreamMediaPeriod) this.target).lengthKnown = true;
                return;
            case 9:
                // MainThreadRunnable action 8 wraps this case and runs it on a background
                // executor, so the call runs off the scheduling thread.
                androidx.profileinstaller.c_2.b((Context) this.target, new SimpleExecutor(2), androidx.profileinstaller.c_2.a, false);
                return;
            case 10:
                SpeechController speechController = (SpeechController) target;
                Checks.checkParameterNotNull(speechController, "this$0");
                SpeechRecognizer recognizer = speechController.recognizer;
                // Listening starts only if a recognizer exists; with a null recognizer this action
                // does nothing.
                if (recognizer != null) {
                    recognizer.startListening(speechController.recognizerIntent);
                }
                return;
            case 11:
                ((AsyncResult) this.target).set(null);
                return;
            case 12:
                CountdownLatchTask latchTask = (CountdownLatchTask) target;
                // The decrement and the checks run under the task's lock, so concurrent runs count
                // down one at a time, and a task already marked done is not touched. Going from 1
                // to 0 calls finish(). Going from 0 to -1 fails the task with
                // IllegalStateException.
                synchronized (latchTask.lock) {
                    if (!latchTask.done) {
                        long remaining = latchTask.remaining -= 1L;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                latchTask.fail(new IllegalStateException());
                            } else {
                                latchTask.finish();
                            }
                        }
                    }
                    return;
                }
            case 13:
                LegacyMediaPeriod legacyPeriod = (LegacyMediaPeriod) target;
                // A released period no longer asks its callback to continue loading.
                if (!legacyPeriod.released) {
                    LegacyPeriodContract.Callback legacyCallback = legacyPeriod.callback;
                    legacyCallback.onContinueLoading(legacyPeriod);
                }
                return;
            case 14:
                com.google.android.exoplayer2.source.dash.DashMediaSource legacyDashSource = (com.google.android.exoplayer2.source.dash.DashMediaSource) target;
                int legacyFlag = com.google.android.exoplayer2.source.dash.DashMediaSource.P;
                legacyDashSource.w(false);
                return;
            case 15:
                ((ChannelHandler.Reply) this.target).close();
                return;
            case 16:
                com.journeyapps.barcodescanner.b_2 captureManager = (com.journeyapps.barcodescanner.b_2) target;
                int managerFlag = com.journeyapps.barcodescanner.b_2.n;
                Log.d("b", "Finishing due to inactivity");
                captureManager.a.finish();
                return;
            // Index 3, which has no case, and any index below 0 or above 16 run the pending plugin
            // call.
            default:
                ((PluginController.PendingCall) this.target).execute();
                return;
        }
    }

}
