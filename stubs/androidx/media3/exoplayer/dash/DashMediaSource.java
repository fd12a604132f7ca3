// Stand-in for media3's DASH media source: loading and parsing a manifest is the library's work, so
// it counts the manifest loads started (D) and the manifests processed (C).
package androidx.media3.exoplayer.dash;

public class DashMediaSource {
    public static int h0;
    public int loadsStarted;
    public int processed;

    public void D() {
        loadsStarted++;
    }

    public void C(boolean scheduleRefresh) {
        processed++;
    }
}
