package app.runnables;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's component activity: the base of its screens.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
