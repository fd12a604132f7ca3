package app.video;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;

import app.runnables.MainThreadRunnable;

/** The video output: a refresh tells each listener on the main thread. */
public class VideoOutput extends OutputBase {
    public static final Set<Integer> SUPPORTED_VALUES = Set.of(0, 1, 2);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int refreshes;

    public void refresh() {
        refreshes++;
        for (OutputBase.Listener listener : listeners) {
            handler.post(new MainThreadRunnable(3, listener));
        }
    }

    /** Counts the updates it is told of. */
    public static class Listener implements OutputBase.Listener {
        public int updates;

        @Override
        public void onUpdate() {
            updates++;
        }
    }
}
