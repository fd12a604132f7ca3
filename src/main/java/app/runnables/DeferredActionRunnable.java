/*
 * Bundles a second set of one-shot actions behind one Runnable, chosen by an action index fixed at
 * construction. run() casts the stored target to the type each case expects and performs one step
 * on it, such as draining a pending draw callback, restoring saved view state, counting down a
 * reference counter or starting messaging proxy setup. The index and the target type must agree,
 * or the cast fails when run executes. Index 18 and above, and negative indexes, dispatch pending
 * events on an EventDispatcher.
 */
package app.runnables;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.speech.SpeechRecognizer;

import androidx.media3.exoplayer.dash.DashMediaSource;

import com.google.firebase.messaging.FirebaseMessaging;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.HashMap;
import java.util.Random;
import java.util.Set;

import app.analytics.ListenerEvent;
import app.analytics.PlaybackEventCollector;
import analytics.AnalyticsListener;
import app.channel.ChannelHandler;
import app.common.SharedRandom;
import app.dispatch3.DispatchTask;
import app.events.EventDispatcher;
import app.flutterinit.InitTask;
import app.fragments.ScreenFragment;
import app.lang.Checks;
import app.legacymedia.LegacyMediaPeriod;
import app.messaging.ProxyInitTask;
import tasks.TaskCompletionSource;
import app.pending.TaskUtil;
import app.player.PlaybackManager;
import app.plugin.PluginController;
import app.speech.SpeechCallbackRelay;
import app.speech.SpeechController;
import app.sync.RefCounter;
import app.video.VideoOutput;

public final class DeferredActionRunnable implements Runnable {
    /**
     * Selects the case in run(); an index outside 0 to 17 goes to the default branch.
     */
    public final int action;
    public final Object target;

    public DeferredActionRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    // Runs the work selected by the action index given at construction.
    @Override
    public final void run() {
        Object target = this.target;
        switch (action) {
            case 0:
                BaseActivity.DrawExecutor drawExecutor = (BaseActivity.DrawExecutor) target;
                Checks.checkParameterNotNull(drawExecutor, "this$0");
                Runnable runnable = drawExecutor.pendingRunnable;
                // The pending runnable is cleared only after it returns, so if it throws, it stays
                // set and would run again next time.
                if (runnable != null) {
                    runnable.run();
                    drawExecutor.pendingRunnable = null;
                }
                return;
            case 1:
                FullyDrawnTracker.runReport((FullyDrawnTracker) target);
                return;
            case 2:
                ScreenFragment screen = (ScreenFragment) target;
                // Saved state is restored into the view owner and then dropped, so a second run
                // restores nothing stale.
                screen.viewOwner.stateController.restore(screen.savedViewState);
                screen.savedViewState = null;
                return;
            case 3:
                PlaybackEventCollector collector = (PlaybackEventCollector) target;
                AnalyticsListener.EventTime eventStamp = collector.currentEventStamp();
                // The event is stamped and sent before the listener set is released, so listeners
                // still receive this last event.
                collector.sendEvent(eventStamp, 1028, new ListenerEvent(eventStamp, 0));
                collector.listeners.release();
                return;
            case 4:
                int dashFlag = DashMediaSource.h0;
                ((DashMediaSource) target).C(false);
                return;
            case 5:
                VideoOutput videoOutput = (VideoOutput) target;
                Set<Integer> values = VideoOutput.SUPPORTED_VALUES;
                videoOutput.refresh();
                return;
            case 6:
                RefCounter counter = (RefCounter) target;
                // Decrements the count and reacts to the result. From 2 it becomes 1 and nothing
                // else happens. From 1 it becomes 0 and the listener's onZero runs. From 0 it
                // becomes -1 and an IllegalStateException carrying "-1" is thrown.
                int remaining = counter.count - 1;
                counter.count = remaining;
                if (remaining > 0) {
                    return;
                }
                if (remaining < 0) {
                    throw new IllegalStateException(String.valueOf(counter.count));
                }
                counter.listener.onZero();
                return;
            case 7:
                SpeechCallbackRelay relay = (SpeechCallbackRelay) target;
                Checks.checkParameterNotNull(relay, "this$0");
                relay.delegate.onCompleted();
                return;
            case 8:
                SpeechController speechController = (SpeechController) target;
                Checks.checkParameterNotNull(speechController, "this$0");
                SpeechRecognizer speechRecognizer = speechController.recognizer;
                if (speechRecognizer != null) {
                    speechRecognizer.cancel();
                    return;
                }
                return;
            case 9:
                PlaybackManager manager = (PlaybackManager) target;
                manager.getClass();
                // The work is not done here; it is resubmitted as DispatchTask 9 on the manager's
                // own executor, so it runs on that executor's thread.
                DispatchTask task = new DispatchTask(9, manager);
                manager.executor.submit(task);
                return;
            case 10:
                ((LegacyMediaPeriod) target).lengthKnown = true;
                return;
            case 11:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                Context context = firebaseMessaging.d;
                // The application context is preferred, and the given context is used when there
                // is none.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                // A stored true flag means proxy setup already ran, so the whole step is skipped.
                if (applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    return;
                }
                // Delegation defaults to enabled unless the manifest metadata says otherwise.
                boolean delegationEnabled;
                try {
                    Context appContext = context.getApplicationContext();
                    PackageManager packageManager = appContext.getPackageManager();
                    if (packageManager != null) {
                        // Flag 128 is PackageManager.GET_META_DATA, needed for metaData to be
                        // filled in. A missing package, missing info or absent key all leave
                        // delegation enabled.
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                        if (applicationInfo != null) {
                            BaseBundle metaData = applicationInfo.metaData;
                            if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            } else {
                                delegationEnabled = true;
                            }
                        } else {
                            delegationEnabled = true;
                        }
                    } else {
                        delegationEnabled = true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    delegationEnabled = true;
                }
                // Below API 29 only an already completed task is produced. From 29 on,
                // ProxyInitTask runs synchronously on this thread with a fresh completion source.
                if (Build.VERSION.SDK_INT < 29) {
                    TaskUtil.completed(null);
                } else {
                    TaskCompletionSource<Object> taskSource = new TaskCompletionSource<>();
                    new ProxyInitTask(context, delegationEnabled, taskSource).run();
                }
                return;
            case 12:
                ChannelHandler.Reply reply = (ChannelHandler.Reply) target;
                Random random = SharedRandom.RANDOM;
                // Replies with an empty map as the result.
                reply.send(new HashMap<>());
                return;
            case 13:
                ((PluginController.PendingCall) target).execute();
                return;
            case 14:
                ((InitTask) target).loader.flutterJni.prefetchDefaultFontManager();
                return;
            case 15:
                ((FlutterRenderer.d_2) target).getClass();
                return;
            case 16:
                ((io.flutter.plugin.platform.p_2) target).e(false);
                return;
            case 17:
                FlutterFirebasePluginRegistry.b((TaskCompletionSource) target);
                return;
            // Index 18 and above, and any negative index, dispatch the pending events.
            default:
                EventDispatcher dispatcher = (EventDispatcher) target;
                Checks.checkParameterNotNull(dispatcher, "this$0");
                dispatcher.dispatchPending();
                return;
        }
    }

}
