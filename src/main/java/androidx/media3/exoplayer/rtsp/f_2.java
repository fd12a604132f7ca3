/*
 * Drives a d_2 client and records what it reports through the listener b_2. prepare opens the
 * connection. When the session description arrives, b_2 stores the timing and sets up the tracks;
 * when setup completes it starts playback from 0 and stores the start time and track timings.
 * Failures are kept, not thrown: in preparationError before the tracks are known and in
 * playbackError after.
 */
package androidx.media3.exoplayer.rtsp;

import android.net.Uri;

import java.io.IOException;
import java.util.List;

import i2.l_2;
import i2.m_2;

/** media3's RTSP media period: runs the client and keeps what the session reports. */
public class f_2 {
    public boolean released;
    public boolean prepared;
    public final b_2 listener = new b_2(this);
    public final d_2 client;
    public l_2 timing;
    public boolean playing;
    public long startMs;
    public List<m_2> trackTimings;
    public IOException preparationError;
    public IOException playbackError;

    public f_2(Uri uri, String userAgent) {
        // The client keeps the listener for every callback, so the listener must exist first.
        // Field initialisers run before this constructor body, which ensures it.
        client = new d_2(listener, userAgent, uri);
    }

    /** Marks the period prepared unless it was released. */
    public static void c(f_2 period) {
        if (!period.released) {
            period.prepared = true;
        }
    }

    public void prepare() throws IOException {
        client.start();
    }

    public static final class b_2 implements d_2.e_2 {
        public final f_2 this$0;

        b_2(f_2 period) {
            this$0 = period;
        }

        @Override
        public void a(l_2 timing, List<Uri> tracks) {
            this$0.timing = timing;
            this$0.client.setupTracks(tracks);
        }

        @Override
        public void b(String message, Throwable error) {
            this$0.preparationError = new IOException(message, error);
        }

        @Override
        public void onSetUpComplete() {
            this$0.client.play(0);
        }

        @Override
        public void onPlaybackStarted(long startMs, List<m_2> trackTimings) {
            this$0.playing = true;
            this$0.startMs = startMs;
            this$0.trackTimings = trackTimings;
        }

        @Override
        public void onPlaybackError(RtspMediaSource.c_2 error) {
            this$0.playbackError = error;
        }
    }
}
