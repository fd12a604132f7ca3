// Stand-in for ExoPlayer 2's DASH media source: loading and parsing a manifest is the library's
// work, so it counts the manifest loads started (x) and the manifests processed (w).
package com.google.android.exoplayer2.source.dash;

import app.runnables.ActionRunnable;
import app.runnables.MainThreadRunnable;

public class DashMediaSource {
    public static int P;
    public final Runnable refreshManifest = new MainThreadRunnable(13, this);
    public final Runnable simulateManifestRefresh = new ActionRunnable(14, this);
    public int loadsStarted;
    public int processed;

    public void x() {
        loadsStarted++;
    }

    public void w(boolean scheduleRefresh) {
        processed++;
    }
}
