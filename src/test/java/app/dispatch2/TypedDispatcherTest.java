package app.dispatch2;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypedDispatcherTest {
    @Test
    public void unhandledKeyGoesToTheAppsHandler() {
        View view = new View(RuntimeEnvironment.getApplication());
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(new UnhandledKeyForwarder(() -> true).onUnhandledKeyEvent(view, event));
        assertFalse(new UnhandledKeyForwarder(() -> false).onUnhandledKeyEvent(view, event));
    }
}
