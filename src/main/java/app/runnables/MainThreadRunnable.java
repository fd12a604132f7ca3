/*
 * Collects a third set of one-shot actions behind a Runnable chosen by an action index. run()
 * casts the stored target to the type each case needs and performs one step, for example a back
 * press that tolerates two known framework exceptions, draining a task queue or completing a task
 * from a messaging call. Action 8 starts ActionRunnable action 9 on a one-thread pool. Index 7,
 * which has no case, and any index above 17 go to the default branch.
 */
package app.runnables;

import android.content.Context;
import android.os.HandlerThread;
import android.speech.SpeechRecognizer;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.audio.AudioRendererImpl;
import app.audio.AudioSinkMonitor;
import app.collections.EmptyListValue;
import app.display.DisplaySurface;
import app.fragments.TransitionViews;
import app.functional.ValueConsumer;
import app.lang.Checks;
import app.legacymedia.LegacyMediaPeriod;
import app.mediaperiod.StreamMediaPeriod;
import tasks.TaskCompletionSource;
import app.pending.TaskUtil;
import app.queue.TaskQueue;
import app.sink.RenderSink;
import app.speech.SpeechController;
import app.video.VideoOutput;
import app.window.LayoutState;
import app.work.QueuedTask;

public final class MainThreadRunnable implements Runnable {
    public final int action;
    public final Object target;

    public MainThreadRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    // Runs the work selected by the action index given at construction.
    @Override
    public final void run() {
        switch (action) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) target;
                Checks.checkParameterNotNull(baseActivity, "this$0");
                // Only the two framework failures matched by exact message are swallowed. Any
                // other IllegalStateException or NullPointerException is rethrown.
                try {
                    BaseActivity.performBackPressed(baseActivity);
                    return;
                } catch (IllegalStateException e) {
                    if (!Checks.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e2) {
                    if (!Checks.areEqual(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                    return;
                }
            case 1:
                ArrayList transitioningViews = (ArrayList) target;
                Checks.checkParameterNotNull(transitioningViews, "$transitioningViews");
                TransitionViews.setVisibility(4, transitioningViews);
                return;
            case 2:
                AudioSinkMonitor monitor = (AudioSinkMonitor) target;
                // Once idle time reaches the threshold, the renderer is flagged as timed out and
                // idle time is reset to zero, so the next check counts again from zero.
                if (monitor.idleTime >= 300000L) {
                    ((AudioRendererImpl.Listener) monitor.listener).this$0.timedOut = true;
                    monitor.idleTime = 0L;
                    return;
                }
                return;
            case 3:
                ((VideoOutput.Listener) target).onUpdate();
                return;
            case 4:
                androidx.media3.exoplayer.rtsp.f_2.c((androidx.media3.exoplayer.rtsp.f_2) target);
                return;
            case 5:
                ((HandlerThread) target).quit();
                return;
            case 6:
                StreamMediaPeriod period = (StreamMediaPeriod) target;
                // A released period skips the continue-loading callback.
                if (period.released) {
                    return;
                }
                period.callback.onContinueLoading(period);
                return;
            case 8:
                // A pool with no core threads, at most one thread and zero keep-alive runs the
                // task on a fresh worker, and that worker exits once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ActionRunnable(9, (Context) target));
                return;
            case 9:
                ValueConsumer callback = (ValueConsumer) target;
                Checks.checkParameterNotNull(callback, "$callback");
                // The callback receives a layout state built from the empty list.
                callback.accept(new LayoutState(EmptyListValue.INSTANCE));
                return;
            case 10:
                SpeechController speechController = (SpeechController) target;
                Checks.checkParameterNotNull(speechController, "this$0");
                SpeechRecognizer speechRecognizer = speechController.recognizer;
                if (speechRecognizer != null) {
                    speechRecognizer.stopListening();
                    return;
                }
                return;
            case 11:
                DisplaySurface surface = (DisplaySurface) target;
                int defaultCount = DisplaySurface.Defaults.count;
                surface.release();
                return;
            case 12:
                LegacyMediaPeriod legacyPeriod = (LegacyMediaPeriod) target;
                Map<String, String> headers = LegacyMediaPeriod.HEADERS;
                legacyPeriod.finishPrepare();
                return;
            case 13:
                int legacyFlag = DashMediaSource.P;
                ((DashMediaSource) target).x();
                return;
            case 14:
                RenderSink sink = (RenderSink) target;
                // The flushed flag is set before refresh() so that refresh sees it.
                sink.flushed = true;
                sink.refresh();
                return;
            case 15:
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                com.google.firebase.messaging.a_2 staticInstance = FirebaseMessaging.n;
                FirebaseMessaging.a_2 autoInit = messaging.g;
                boolean enabled;
                // The call to a() and the read of the explicit value both happen under the
                // holder's lock. A non-null explicit Boolean wins; only a null value falls back to
                // the other source. The follow-up call runs after the lock is released.
                synchronized (autoInit) {
                    autoInit.a();
                    Boolean explicitValue = autoInit.d;
                    enabled = explicitValue != null ? explicitValue.booleanValue() : autoInit.this$0.a.l();
                }
                if (enabled) {
                    messaging.l();
                    return;
                }
                return;
            case 16:
                com.journeyapps.barcodescanner.a_2.a(((com.journeyapps.barcodescanner.a_2.c) target).this$0);
                return;
            case 17:
                TaskQueue queue = (TaskQueue) target;
                // Runs queued tasks in order until the queue is empty or one is in progress.
                while (true) {
                    ArrayList pending = queue.pending;
                    // Draining stops once nothing is pending or a task is marked current.
                    if (pending.isEmpty() || queue.current != null) {
                        return;
                    }
                    ((QueuedTask) pending.get(0)).runnable.run();
                    // The task is removed only after it has run, so it stays at the head while it
                    // runs.
                    pending.remove(0);
                }
            default:
                // Index 7 and any index above 17 land here. The awaited task's outcome is
                // forwarded: success completes taskSource with null, and any exception is set on
                // it instead.
                TaskCompletionSource taskSource = (TaskCompletionSource) target;
                try {
                    TaskUtil.await(FirebaseMessaging.d().b());
                    taskSource.setResult(null);
                    return;
                } catch (Exception e3) {
                    taskSource.setException(e3);
                    return;
                }
        }
    }

}
