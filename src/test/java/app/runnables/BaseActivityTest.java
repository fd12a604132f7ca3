package app.runnables;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void lifecycleHooksRunAsTheActivityMoves() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        BaseActivity activity = controller.get();
        activity.backDispatcher.addCallback(() -> { });
        boolean[] cancelled = {false};
        controller.create();
        assertSame(activity.getOnBackInvokedDispatcher(), activity.backDispatcher.invokedDispatcher);
        assertNotNull(activity.backDispatcher.registeredCallback);
        activity.setContentView(new View(activity) {
            @Override
            public void onCancelPendingInputEvents() {
                super.onCancelPendingInputEvents();
                cancelled[0] = true;
            }
        });
        controller.start().resume().pause().stop();
        assertTrue(cancelled[0]);
        activity.viewModelStore.values.put("k", "v");
        activity.drawReporter.pendingRunnable = () -> { };
        controller.destroy();
        assertNull(activity.contextHelper.context);
        assertTrue(activity.viewModelStore.values.isEmpty());
        assertNull(activity.drawReporter.pendingRunnable);
    }

    @Test
    public void viewModelsStayDuringConfigurationChange() {
        BaseActivity activity = new BaseActivity() {
            @Override
            public boolean isChangingConfigurations() {
                return true;
            }
        };
        activity.viewModelStore.values.put("k", "v");
        new DestroyObserver(activity).onStateChanged(activity, Lifecycle.Event.ON_DESTROY);
        assertEquals(1, activity.viewModelStore.values.size());
    }

    @Test
    public void fullyDrawnIsReportedOnceReportersAreDone() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.fullyDrawnTracker.addReporter();
        activity.fullyDrawnTracker.removeReporter();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shadowOf(activity).getReportFullyDrawn());
    }

    @Test
    public void failedIntentSenderLaunchReachesItsCallbackAsCancelled() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Intent[] got = {null};
        int[] code = {-5};
        activity.resultRegistry.register(7, (resultCode, data) -> {
            code[0] = resultCode;
            got[0] = data;
        });
        shadowOf(activity).setThrowIntentSenderException(true);
        PendingIntent pending = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        activity.resultRegistry.launchIntentSender(7, pending.getIntentSender());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, code[0]);
        assertEquals("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST", got[0].getAction());
        assertNotNull(got[0].getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"));
    }
}
