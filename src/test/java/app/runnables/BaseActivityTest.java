/*
 * Drives BaseActivity through Robolectric and checks the glue around it: lifecycle observers,
 * fully-drawn reporting, result launching, menu refresh, back handling, recreation, and
 * ImagePickerDelegate answering pending calls. Two helpers build a started activity and advance
 * the main looper by 700 ms so that delayed posts run before assertions. Many tests reach straight
 * into the activity's fields, seeding state before a lifecycle step and reading it afterward. The
 * image picker tests make the delegate's executor run work inline, so every reply is recorded
 * before the assertions read it.
 */
package app.runnables;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import androidx.lifecycle.*;
import imagepicker.*;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    static void idle() {
        // 700 ms on the paused main looper lets posted and delayed work run, so a check made right
        // after idle() sees its effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    static BaseActivity started() {
        // setup() moves the activity through create, start and resume, so tests get an activity
        // that is already visible.
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void lifecycleHooksRunAsTheActivityMoves() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        BaseActivity a = controller.get();
        // The callback is added before create so the test can see that creating the activity binds
        // the platform back dispatcher and registers a callback with it.
        a.backDispatcher.addCallback(() -> { });
        // A one-element array lets the anonymous View below set a flag from inside its override.
        boolean[] cancelled = {false};
        controller.create();
        assertSame(a.getOnBackInvokedDispatcher(), a.backDispatcher.invokedDispatcher);
        assertNotNull(a.backDispatcher.registeredCallback);
        a.setContentView(new View(a) {
            @Override
            public void onCancelPendingInputEvents() {
                super.onCancelPendingInputEvents();
                cancelled[0] = true;
            }
        });
        // Moving through pause and stop is expected to cancel pending input events on the content
        // view, which flips the flag.
        controller.start().resume().pause().stop();
        assertTrue(cancelled[0]);
        // Both values are seeded just before destroy so the next assertions can show that destroy
        // clears them.
        a.viewModelStore.values.put("k", "v");
        a.drawReporter.pendingRunnable = () -> { };
        controller.destroy();
        assertNull(a.contextHelper.context);
        assertTrue(a.viewModelStore.values.isEmpty());
        assertNull(a.drawReporter.pendingRunnable);
        // This activity claims a configuration change is under way, so the destroy observer must
        // keep the view model store: the seeded entry is still there and the size stays 1.
        a = new BaseActivity() {
            @Override
            public boolean isChangingConfigurations() {
                return true;
            }
        };
        a.viewModelStore.values.put("k", "v");
        new DestroyObserver(a).onStateChanged(a, Lifecycle.Event.ON_DESTROY);
        assertEquals(1, a.viewModelStore.values.size());
    }

    @Test
    public void fullyDrawnIsReportedOnceReportersAreDone() {
        BaseActivity a = started();
        // One reporter added and then removed brings the count back to zero, which should trigger
        // the fully-drawn report once the looper idles.
        a.fullyDrawnTracker.addReporter();
        a.fullyDrawnTracker.removeReporter();
        idle();
        assertTrue(shadowOf(a).getReportFullyDrawn());
    }

    @Test
    public void failedIntentSenderLaunchReachesItsCallbackAsCancelled() {
        BaseActivity a = started();
        Intent[] got = {null};
        // The callback keeps the data only when the result code is 0, the cancelled code, so a
        // non-null result proves the failure arrived as a cancellation.
        a.resultRegistry.register(7, (code, data) -> got[0] = code == 0 ? data : null);
        // Starting the IntentSender now throws, which sends the launch down its failure path.
        shadowOf(a).setThrowIntentSenderException(true);
        a.resultRegistry.launchIntentSender(7, PendingIntent.getActivity(a, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE).getIntentSender());
        idle();
        assertEquals("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST", got[0].getAction());
        assertNotNull(got[0].getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"));
    }

    /**
     * Installs a fresh pending call whose reply goes to a local list, asserts that request code
     * 2342 is handled, and returns the first reply as a list.
     */
    List<?> pick(ImagePickerDelegate d, int resultCode, Intent data) {
        ArrayList<Object> replies = new ArrayList<>();
        d.pendingCallState = new ImagePickerDelegate.PendingCallState();
        d.pendingCallState.result = new PathsReply(new ArrayList<>(), replies::add);
        assertTrue(d.onActivityResult(2342, resultCode, data));
        return (List<?>) replies.get(0);
    }

    @Test
    public void cameraVideoAndMediaPicksAnswerWithFiles() throws Exception {
        var a = started();
        var d = new ImagePickerDelegate(a);
        // Running executor work inline makes each reply exist before the loop moves on.
        d.executor = Runnable::run;
        var image = new File(a.getCacheDir(), "p.png");
        Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(image));
        var options = new ImagePickerMessages.ImageSelectionOptions();
        // The test image is 800 px wide, so a 400 px limit forces scaling wherever scaling
        // applies.
        options.maxWidth = 400.0;
        var replies = new ArrayList<>();
        // Each code first goes through the permission handler: -1 is sent as request 2345 with
        // grant -1 (denied), and every positive code is sent as itself with grant 0 (granted).
        for (int code : new int[] {-1, 2345, 2355, 2352, 2347}) {
            d.setPendingMethodCallAndResult(options, null, new PathsReply(new ArrayList<>(), replies::add));
            // When the handler accepts a positive code, a camera activity was started; the PNG is
            // copied to its output URI and the started request code replaces code before the
            // result arrives.
            if (d.onRequestPermissionsResult(Math.max(code, 2345), null, new int[] {Math.min(code, 0)}) && code > 0) {
                var camera = shadowOf(a).getNextStartedActivityForResult();
                Files.copy(image.toPath(), new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath());
                code = camera.requestCode;
            }
            d.onActivityResult(code, -1, new Intent().setData(Uri.fromFile(image)));
        }
        // The denied pass answers with this error entry instead of a list of paths.
        assertEquals("camera_access_denied", ((List<?>) replies.get(0)).get(0));
        for (int i = 1; i < 5; i++) {
            String path = ((List<?>) ((List<?>) replies.get(i)).get(0)).get(0).toString();
            // Each file must exist; only the third reply, from code 2355, is expected to lack the
            // scaled_ prefix.
            assertTrue(path, new File(path).exists() && path.contains("scaled_") == (i != 2));
        }
    }

    @Test
    public void singleImagePickAnswersThePendingCall() throws Exception {
        ImagePickerDelegate d = new ImagePickerDelegate(started());
        d.executor = Runnable::run;
        File image = File.createTempFile("photo", ".jpg");
        Files.write(image.toPath(), new byte[] {1, 2});
        List<?> paths = (List<?>) pick(d, -1, new Intent().setData(Uri.fromFile(image))).get(0);
        // The copied file keeps the two bytes, so the pick answers with a readable path to the
        // same content.
        assertArrayEquals(new byte[] {1, 2}, Files.readAllBytes(new File((String) paths.get(0)).toPath()));
        // A cancelled result and a missing intent both answer with an empty list, while an OK
        // result whose intent has no data answers with the no_valid_image_uri error.
        assertEquals(List.of(), pick(d, 0, new Intent()).get(0));
        assertEquals(List.of(), pick(d, -1, null).get(0));
        assertEquals("no_valid_image_uri", pick(d, -1, new Intent()).get(0));
    }

    @Test
    public void menuRefreshBackPressAndRecreate() {
        ActivityController<BaseActivity> c = Robolectric.buildActivity(BaseActivity.class).setup();
        BaseActivity a = c.get();
        a.addMenuProvider(menu -> menu.add("Charge"));
        idle();
        assertEquals("Charge", shadowOf(a).getOptionsMenu().getItem(0).getTitle());
        // With nothing else to handle it, back finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // On the finishing activity, action 2 leaves the controller holding the same instance.
        new ActionRunnable(2, a).run();
        idle();
        assertSame(a, c.get());
        c = Robolectric.buildActivity(BaseActivity.class).setup();
        a = c.get();
        a.viewModelStore.values.put("vm", "y");
        // On a live activity the same action recreates it, and the view model entry carries over
        // to the new instance.
        new ActionRunnable(2, a).run();
        idle();
        assertNotSame(a, c.get());
        assertEquals("y", c.get().viewModelStore.values.get("vm"));
    }

    @Implements(Activity.class)
    public static class FailingBack extends ShadowActivity {
        static String message;

        @Implementation
        @Override
        protected void onBackPressed() {
            throw new IllegalStateException(message);
        }
    }

    @Test
    @Config(shadows = FailingBack.class)
    public void backPressSwallowsOnlyTheStateSavedFailure() {
        BaseActivity a = started();
        // Only this message is swallowed by the activity's back handling; any other one must reach
        // the caller.
        FailingBack.message = "Can not perform this action after onSaveInstanceState";
        a.onBackPressed();
        FailingBack.message = "other";
        assertThrows(IllegalStateException.class, a::onBackPressed);
    }

    @Test
    public void processPauseAndStopWaitForTheDelay() {
        w_2 process = new w_2();
        for (Lifecycle.Event e : new Lifecycle.Event[] {Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP}) {
            // Pause and stop follow start and resume at once, so the first check sees the state
            // before the delay and the second, after 700 ms of idle, the state after it.
            process.onStateChanged(null, e);
        }
        assertEquals(Lifecycle.State.RESUMED, process.w.getCurrentState());
        idle();
        assertEquals(Lifecycle.State.CREATED, process.w.getCurrentState());
    }
}
