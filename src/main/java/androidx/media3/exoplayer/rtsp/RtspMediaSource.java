package androidx.media3.exoplayer.rtsp;

import java.io.IOException;

/** Holds the RTSP playback exceptions. */
public final class RtspMediaSource {

    private RtspMediaSource() {
    }

    public static class c_2 extends IOException {
        public c_2(String message) {
            super(message);
        }

        public c_2(Throwable cause) {
            super(cause);
        }
    }

    /** The server refused the UDP transport. */
    public static final class d_2 extends c_2 {
        public d_2(String message) {
            super(message);
        }
    }
}
