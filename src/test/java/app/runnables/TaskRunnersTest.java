/*
 * Runs the small runnables and task classes that connect media, speech, messaging, plugin
 * channels, counters and UI pieces, checking the effect of each one on its target object. Most
 * tests build a target, seed one field, run the runnable the target exposes or wrap the target in
 * ActionRunnable, DeferredActionRunnable or MainThreadRunnable with an action number, and then
 * read the field back. Failures are checked as thrown exceptions or as failed task results. All
 * tests share the Robolectric application context.
 */
package app.runnables;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.AnalyticsListener;
import android.app.*;
import android.content.Context;
import android.os.*;
import androidx.profileinstaller.c_2;
import app.analytics.*;
import app.audio.*;
import app.channel.ChannelHandler;
import app.countdown.CountdownLatchTask;
import app.fragments.ScreenFragment;
import app.mediaperiod.StreamMediaPeriod;
import app.plugin.PluginController;
import app.queue.TaskQueue;
import app.speech.SpeechController;
import app.sync.RefCounter;
import app.work.QueuedTask;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import tasks.TaskCompletionSource;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void mediaSteps() {
        StreamMediaPeriod[] got = {null};
        StreamMediaPeriod period = new StreamMediaPeriod(p -> got[0] = p);
        // A released period must ignore continueLoading; once the flag is cleared, the same call
        // hands the period to the callback.
        period.released = true;
        period.continueLoading.run();
        assertNull(got[0]);
        period.released = false;
        period.continueLoading.run();
        assertSame(period, got[0]);
        PlaybackEventCollector collector = new PlaybackEventCollector();
        // The listener clears got[0], so a null result shows the release task notified it before
        // the listener list was emptied.
        collector.listeners.list.add(new AnalyticsListener() {
            public void onPlayerReleased() {
                got[0] = null;
            }
        });
        collector.releaseTask.run();
        assertNull(got[0]);
        assertTrue(collector.listeners.list.isEmpty());
        AudioRendererImpl renderer = new AudioRendererImpl();
        AudioSinkMonitor monitor = new AudioSinkMonitor(new AudioRendererImpl.Listener(renderer));
        // 299999 against 300000 checks the boundary: the timeout fires at 300000 idle time and not
        // one unit below it.
        monitor.idleTime = 299999;
        monitor.timeoutCheck.run();
        assertFalse(renderer.timedOut);
        monitor.idleTime = 300000;
        monitor.timeoutCheck.run();
        assertTrue(renderer.timedOut);
    }

    @Test
    public void speechStartsOnTheRecognizer() {
        SpeechController speech = new SpeechController();
        // Starting before initialize is expected to do nothing; after initialize, the idle main
        // looper delivers the intent to the recognizer.
        speech.startListening();
        speech.initialize(context);
        speech.startListening();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(speech.recognizerIntent, shadowOf(speech.recognizer).getLastRecognizerIntent());
    }

    @Test
    public void messagingSetUpRunsOnceAndTokenDeletes() {
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        wa.e_2 app = new wa.e_2("[DEFAULT]");
        app.options = new wa.h_2("1:42:android:x", "k", null, null, null, null, "p");
        FirebaseMessaging messaging = new FirebaseMessaging(context, app);
        // The constructor registers exactly one sender and sets the notification delegate to the
        // Play services package.
        assertEquals(1, messaging.e.senders.size());
        assertEquals("com.google.android.gms", notifications.getNotificationDelegate());
        notifications.setNotificationDelegate(null);
        // With the delegate cleared, action 11 must leave it null, so the setup in the constructor
        // is not repeated.
        new DeferredActionRunnable(11, messaging).run();
        assertNull(notifications.getNotificationDelegate());
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        new MainThreadRunnable(-1, source).run();
        // Action -1 completes the source successfully.
        assertTrue(source.task.isSuccessful());
    }

    @Test
    public void channelReplyAndPendingCalls() {
        ArrayList<Object> dart = new ArrayList<>();
        ChannelHandler.Reply reply = new ChannelHandler.Reply(dart::add);
        new DeferredActionRunnable(12, reply).run();
        new ActionRunnable(15, reply).run();
        // Action 12 sends an empty map to Dart and action 15 sends null, in that order.
        assertEquals(Arrays.asList(Map.of(), null), dart);
        new ActionRunnable(3, new PluginController.PendingCall(() -> dart.clear())).run();
        assertTrue(dart.isEmpty());
    }

    @Test
    public void countersAndQueues() {
        CountdownLatchTask latch = new CountdownLatchTask(1);
        // A latch counted down from 1 succeeds; one started at 0 fails its task with
        // IllegalStateException.
        new ActionRunnable(12, latch).run();
        assertTrue(latch.source.task.isSuccessful());
        latch = new CountdownLatchTask(0);
        new ActionRunnable(12, latch).run();
        assertTrue(latch.source.task.getException() instanceof IllegalStateException);
        int[] runs = {0};
        // The counter starts at 1, so the first release succeeds and the second throws
        // IllegalStateException.
        Runnable release = new DeferredActionRunnable(6, new RefCounter(1, () -> runs[0]++));
        release.run();
        assertThrows(IllegalStateException.class, release::run);
        TaskQueue queue = new TaskQueue();
        queue.pending.add(new QueuedTask(() -> runs[0]++));
        queue.pending.add(new QueuedTask(() -> {
            throw new IllegalStateException();
        }));
        // The queue runs tasks until one throws; runs reaches 2 (the earlier release plus the
        // first queued task) and one entry is still pending.
        assertThrows(IllegalStateException.class, new MainThreadRunnable(17, queue)::run);
        assertEquals(2, runs[0]);
        assertEquals(1, queue.pending.size());
    }

    @Test
    public void backgroundAndScreenGlue() throws Exception {
        new MainThreadRunnable(8, context).run();
        // Polls up to 200 times at 10 ms, about two seconds, since the work may finish after run()
        // returns.
        for (int i = 0; i < 200 && c_2.written.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertSame(context, c_2.written.get(0));
        ScreenFragment fragment = new ScreenFragment();
        Bundle state = fragment.savedViewState = new Bundle();
        // The restore task hands the saved bundle to the state controller and clears the field so
        // it is not restored twice.
        fragment.restoreTask.run();
        assertSame(state, fragment.viewOwner.stateController.restoredState);
        assertNull(fragment.savedViewState);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new com.journeyapps.barcodescanner.b_2(activity).inactivityFinish.run();
        assertTrue(activity.isFinishing());
        // Action 5 on this finishing activity throws IllegalStateException.
        assertThrows(IllegalStateException.class, new ActionRunnable(5, activity)::run);
    }
}
