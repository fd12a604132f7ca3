package l2;

/** A progressive media source: keeps the timeline facts its period reports. */
public class e0 {
    public long durationUs = -9223372036854775807L;
    public boolean seekable;
    public boolean live;

    /** Source info refreshed; an unknown duration keeps the known one. */
    public void z(long durationUs, boolean seekable, boolean live) {
        if (durationUs != -9223372036854775807L) {
            this.durationUs = durationUs;
        }
        this.seekable = seekable;
        this.live = live;
    }
}
