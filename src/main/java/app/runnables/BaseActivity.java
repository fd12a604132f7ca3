/*
 * Provides the app's base activity: each platform lifecycle callback is forwarded to the
 * EventRegistry as the matching Lifecycle.Event. Create, start and resume are sent after the
 * superclass call, while pause, stop and destroy are sent before it, so observers hear of teardown
 * before the superclass performs it. The view model store passes from one instance to the next
 * across configuration changes, and back presses go to the BackDispatcher. Menu providers fill the
 * options menu, and activity results are routed by request code.
 */
package app.runnables;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.EventRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;
import java.util.concurrent.Executor;

/**
 * The app's component activity: the base of its screens. Its lifecycle reports the activity's
 * moves to the observers it adds at construction.
 */
public class BaseActivity extends Activity implements LifecycleOwner {
    public final EventRegistry lifecycle = new EventRegistry(this);
    public final ContextHelper contextHelper = new ContextHelper();
    public ViewModelStore viewModelStore = new ViewModelStore();
    public final DrawExecutor drawReporter = new DrawExecutor();
    public final FullyDrawnTracker fullyDrawnTracker = new FullyDrawnTracker(drawReporter, new ReportFullyDrawnAction(this));
    public final BackDispatcher backDispatcher = new BackDispatcher(new MainThreadRunnable(0, this));
    public final Runnable menuInvalidator = new ActionRunnable(0, this);
    public final ArrayList<Consumer<Menu>> menuProviders = new ArrayList<>();
    public final ResultRegistryImpl resultRegistry = new ResultRegistryImpl();

    public BaseActivity() {
        // The back-dispatcher observer is added only on API 33 and up, where the platform's
        // OnBackInvokedDispatcher exists.
        if (Build.VERSION.SDK_INT >= 33) {
            lifecycle.addObserver(new BackDispatcherObserver(this, backDispatcher));
        }
        lifecycle.addObserver(new DestroyObserver(this));
        lifecycle.addObserver(new StopInputCancelObserver(this));
        lifecycle.addObserver(androidx.lifecycle.w_2.z);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public ViewModelStore j() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contextHelper.context = this;
        // Across a configuration change this returns what onRetainNonConfigurationInstance handed
        // back, so the old store and its values replace the fresh one; on a first launch it is
        // null and the new store stays.
        if (getLastNonConfigurationInstance() != null) {
            viewModelStore = (ViewModelStore) getLastNonConfigurationInstance();
        }
        super.onCreate(savedInstanceState);
        lifecycle.f(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.f(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.f(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.f(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.f(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.f(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /** Adds items to the options menu, which is rebuilt at once. */
    public void addMenuProvider(Consumer<Menu> provider) {
        menuProviders.add(provider);
        menuInvalidator.run();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Providers add their items in registration order, and the superclass's return value then
        // decides whether the menu is shown.
        for (Consumer<Menu> provider : menuProviders) {
            provider.accept(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // Back presses go only to the dispatcher; the platform behaviour is reached through
        // performBackPressed.
        backDispatcher.onBackPressed();
    }

    /** The platform's back handling, which finishes the activity. */
    public static void performBackPressed(BaseActivity activity) {
        activity.platformBackPressed();
    }

    /**
     * Reaches Activity.onBackPressed directly; calling onBackPressed on this object would land
     * back in the dispatcher, so this private wrapper is the way around the override.
     */
    private void platformBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with a registered callback are consumed here, and every other request code falls
        // through to the superclass.
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Holds the context while the activity is created. */
    public static final class ContextHelper {
        public Context context;
    }

    /** The activity's view models, cleared by a. */
    public static final class ViewModelStore {
        public final HashMap<String, Object> values = new HashMap<>();

        public void a() {
            values.clear();
        }
    }

    /** Runs the fully-drawn report on the next animation frame, unless the activity is destroyed. */
    public final class DrawExecutor implements Executor {
        public Runnable pendingRunnable;

        @Override
        public void execute(Runnable runnable) {
            // Only one runnable is held: a second execute before the posted frame replaces the
            // first, and activityDestroyed clears it.
            pendingRunnable = runnable;
            getWindow().getDecorView().postOnAnimation(new DeferredActionRunnable(0, this));
        }

        public void activityDestroyed() {
            pendingRunnable = null;
        }
    }

    /** Hands activity results to the callback registered for their request code. */
    public final class ResultRegistryImpl {
        public final HashMap<Integer, ResultCallback> callbacks = new HashMap<>();

        public void register(int requestCode, ResultCallback callback) {
            // A second registration for the same request code replaces the first.
            callbacks.put(requestCode, callback);
        }

        public void launchIntentSender(int requestCode, IntentSender sender) {
            try {
                startIntentSenderForResult(sender, requestCode, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                // If the sender cannot start, the failure is posted to the main looper instead of
                // being handled inside this call, so it arrives on a later main-thread turn.
                new Handler(Looper.getMainLooper()).post(new ResultRunnable(requestCode, 0, this, e));
            }
        }

        public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
            // Callbacks are not removed after use, so a request code keeps its callback for later
            // results too.
            ResultCallback callback = callbacks.get(requestCode);
            if (callback == null) {
                return false;
            }
            callback.onActivityResult(resultCode, data);
            return true;
        }
    }

    public interface ResultCallback {
        void onActivityResult(int resultCode, Intent data);
    }

    public static final class BackInvokedApi {
        public static final BackInvokedApi INSTANCE = new BackInvokedApi();

        /**
         * getOnBackInvokedDispatcher exists only from API 33, so this should be reached only after
         * an SDK check.
         */
        public OnBackInvokedDispatcher getDispatcher(Activity activity) {
            return activity.getOnBackInvokedDispatcher();
        }
    }
}
