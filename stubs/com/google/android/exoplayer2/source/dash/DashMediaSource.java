// Stand-in for ExoPlayer 2's DASH media source: loading and parsing a manifest is the library's
// work, so it counts the manifest loads started (x) and the manifests processed (w).
package com.google.android.exoplayer2.source.dash;

public class DashMediaSource {
    public static int P;
    public int loadsStarted;
    public int processed;

    public void x() {
        loadsStarted++;
    }

    public void w(boolean scheduleRefresh) {
        processed++;
    }
}
