/*
 * Keeps an Android activity's screen on by setting or clearing FLAG_KEEP_SCREEN_ON on its window,
 * and reports whether that flag is set. The activity field has to be assigned before toggle is
 * called, or toggle throws.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/** Keeps the activity's screen on while enabled. */
public final class ScreenWakeToggle implements ToggleApi, StatusHostApi {
    public Activity activity;

    @Override
    public void toggle(ToggleMessage message) {
        // With no activity there is no window to change, so the call ends in an
        // IllegalStateException instead of a NullPointerException further down.
        if (activity == null) {
            throw new IllegalStateException("wakelock requires a foreground activity");
        }
        if (message.enable) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Whether the screen is kept on. */
    @Override
    public Object isEnabled() {
        // Reads the flag back from the window's attributes, so it reports the window's real state
        // even when other code set the flag.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }
}
