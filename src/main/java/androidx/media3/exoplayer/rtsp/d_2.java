/*
 * Runs one RTSP session over an RtspMessageChannel. start opens the socket and sends OPTIONS
 * through the sender c_2. The message listener b_2 posts each received message to the handler of
 * the thread that built the client, and its callbacks move the state in G and report to the e_2
 * listener. A DESCRIBE answer yields the tracks, f sends SETUP for the next queued track, and PLAY
 * starts a keep-alive that repeats OPTIONS at half the session timeout.
 */
package androidx.media3.exoplayer.rtsp;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.dispatch.DispatchRunnable;
import ca.p0_2;
import i2.g_2;
import i2.j_2;
import i2.k_2;
import i2.l_2;
import i2.m_2;
import i2.n_2;
import util.Assertions;
import util.MediaUtil;

/** An RTSP client: sends requests, handles the server's messages and keeps the session state. */
public final class d_2 {
    /**
     * Holds sent requests by CSeq; c_2.c asserts that a CSeq is not already held here before
     * storing a new one.
     */
    public final SparseArray<k_2> x = new SparseArray<>();
    public final c_2 y = new c_2(this);
    public final e_2 r;
    public final String t;
    public final b_2 messageListener = new b_2(this);
    public Uri z;
    /** "user:password" from the URI, or null. */
    public String B;
    /**
     * When non-null, this goes out as the Session header of every request.
     */
    public String C;
    /**
     * The session timeout in ms. The keep-alive runs every D / 2, which is 30 s by default.
     */
    public long D = 60_000;
    /** The keep-alive task, once playback has started. */
    public Runnable E;
    /**
     * When this is set and B is too, every request carries an Authorization header built from it.
     */
    public h_2.Challenge F;
    /** -1 uninitialised, 0 init, 1 ready, 2 playing. */
    public int G = -1;
    public boolean I;
    public RtspMessageChannel A;
    /**
     * Bound to the looper of the constructing thread, so the client must be built on a thread that
     * has a Looper. Received messages and the keep-alive then run on that thread.
     */
    final Handler handler = new Handler(Looper.myLooper());
    private final ArrayDeque<Uri> pendingSetup = new ArrayDeque<>();
    /**
     * Counts the SETUP requests sent, so that each track gets its own pair of interleaved
     * channels.
     */
    private int setupCount;
    /**
     * Set once DESCRIBE yields tracks, and decides where b sends errors.
     */
    private boolean timelineUpdated;

    public d_2(e_2 listener, String userAgent, Uri uri) {
        this.r = listener;
        this.t = userAgent;
        // The credentials are kept apart in B, and z holds the URI with them stripped, so request
        // URIs do not carry them.
        this.z = h_2.f(uri);
        this.B = h_2.d(uri);
    }

    public void start() throws IOException {
        // A port of -1 means the URI names none, so the RTSP default port 554 is used.
        A = new RtspMessageChannel(new Socket(z.getHost(), z.getPort() == -1 ? 554 : z.getPort()), messageListener);
        y.c(y.a(4, C, p0_2.x, z));
    }

    public void setupTracks(List<Uri> tracks) {
        pendingSetup.addAll(tracks);
        f();
    }

    /** Sets up the next track; once none is left, tells the playback listener. */
    public void f() {
        Uri track = pendingSetup.poll();
        if (track == null) {
            r.onSetUpComplete();
            return;
        }
        G = 0;
        // Track n gets channels 2n and 2n+1: the first SETUP sends interleaved=0-1 and the second
        // sends 2-3. setupCount rises only once, in the second term.
        String transport = "RTP/AVP/TCP;unicast;interleaved=" + 2 * setupCount + "-" + (2 * setupCount++ + 1);
        y.c(y.a(10, C, Collections.singletonMap("Transport", transport), track));
    }

    public void play(long startMs) {
        // The range value is startMs in seconds; 1500 becomes 1.5 before it is formatted.
        y.c(y.a(6, C, Collections.singletonMap("Range", MediaUtil.n("npt=%.3f-", startMs / 1000.0)), z));
    }

    public void pause() {
        y.c(y.a(5, C, p0_2.x, z));
    }

    /** Reports an error: before the timeline exists to the session listener, after it to playback. */
    public static void b(d_2 client, Throwable error) {
        // Errors that are already RTSP exceptions keep their type; any other error is wrapped in
        // one.
        RtspMediaSource.c_2 failure = error instanceof RtspMediaSource.c_2 ? (RtspMediaSource.c_2) error
                : new RtspMediaSource.c_2(error);
        if (client.timelineUpdated) {
            client.r.onPlaybackError(failure);
        } else {
            // A null message becomes an empty string, so the listener always receives a string.
            client.r.b(error.getMessage() == null ? "" : error.getMessage(), error);
        }
    }

    public static void c(d_2 client, List<?> lines) {
        // Logs each outgoing message under the tag RtspClient, with one line per header.
        Log.d("RtspClient", TextUtils.join("\n", lines));
    }

    /** Receives the session timing and tracks (or the failure to get them), then playback events. */
    public interface e_2 {
        void a(l_2 timing, List<Uri> tracks);

        void b(String message, Throwable error);

        void onSetUpComplete();

        void onPlaybackStarted(long startMs, List<m_2> trackTimings);

        void onPlaybackError(RtspMediaSource.c_2 error);
    }

    public static final class b_2 {
        public final d_2 this$0;

        b_2(d_2 client) {
            this$0 = client;
        }

        public void onRtspMessageReceived(List<String> lines) {
            // This runs on the reader thread, so the message is passed to the client's handler and
            // processed on that handler's thread.
            this$0.handler.post(new DispatchRunnable(this, 7, lines));
        }

        /** DESCRIBE answered: one track per media description. */
        public void a(g_2 response) {
            d_2 client = this$0;
            n_2 sdp = response.description;
            l_2 timing = l_2.c;
            String range = sdp.attributes.get("range");
            if (range != null) {
                try {
                    timing = l_2.a(range);
                } catch (IOException e) {
                    client.r.b("SDP format error.", e);
                    return;
                }
            }
            String base = response.headers.b("Content-Base");
            // Without a Content-Base header, track controls resolve against the request URI z.
            Uri baseUri = base == null ? client.z : Uri.parse(base);
            List<Uri> tracks = new ArrayList<>();
            for (n_2 media : sdp.media) {
                String control = media.attributes.get("control");
                tracks.add(control == null || control.equals("*") ? baseUri : h_2.resolve(baseUri, control));
            }
            if (tracks.isEmpty()) {
                client.r.b("No playable track.", null);
                return;
            }
            // Set before the listener is called, so any error raised from then on goes to
            // onPlaybackError.
            client.timelineUpdated = true;
            client.r.a(timing, tracks);
        }

        public void b() {
            d_2 client = this$0;
            // Requires state 2 (playing) and moves back to 1 (ready).
            Assertions.g(client.G == 2);
            client.G = 1;
        }

        /** PLAY answered: keeps the session alive at half its timeout. */
        public void c(j_2 response) {
            d_2 client = this$0;
            // A repeated PLAY in state 2 is allowed, but the keep-alive is created only once, on
            // the first PLAY.
            Assertions.g(client.G == 1 || client.G == 2);
            client.G = 2;
            if (client.E == null) {
                client.E = new Runnable() {
                    @Override
                    public void run() {
                        client.y.c(client.y.a(4, client.C, p0_2.x, client.z));
                        // Reschedules itself, so it repeats until it is removed from the handler.
                        // With D at 60000 it sends OPTIONS every 30 s.
                        client.handler.postDelayed(this, client.D / 2);
                    }
                };
                client.handler.postDelayed(client.E, client.D / 2);
            }
            client.r.onPlaybackStarted(response.timing.startMs, response.trackTimings);
        }
    }

    public static final class c_2 {
        public final d_2 this$0;
        public int a;
        private k_2 last;

        c_2(d_2 client) {
            this$0 = client;
        }

        /**
         * Takes the next CSeq from a, so CSeq numbers start at 0 and rise by one for each request
         * built. Authorization is added before the extra headers, which come last.
         */
        public k_2 a(int method, String session, Map<String, String> extra, Uri uri) {
            d_2 client = this$0;
            androidx.media3.exoplayer.rtsp.e_2.a_2 headers = new androidx.media3.exoplayer.rtsp.e_2.a_2(a++, client.t,
                    session);
            if (client.F != null && client.B != null) {
                headers.add("Authorization", client.F.authorization(client.B, uri, method));
            }
            for (Map.Entry<String, String> header : extra.entrySet()) {
                headers.add(header.getKey(), header.getValue());
            }
            return new k_2(uri, method, new androidx.media3.exoplayer.rtsp.e_2(headers), "");
        }

        public void c(k_2 request) {
            // The CSeq is read back from the request's own headers and becomes its key in x.
            int cSeq = Integer.parseInt(request.c.b("CSeq"));
            Assertions.g(this$0.x.get(cSeq) == null);
            this$0.x.append(cSeq, request);
            List<String> lines = new ArrayList<>();
            lines.add(MediaUtil.n("%s %s %s", h_2.g(request.b), request.uri, "RTSP/1.0"));
            for (String name : request.c.a.u.keySet()) {
                for (String value : request.c.a.e(name)) {
                    lines.add(MediaUtil.n("%s: %s", name, value));
                }
            }
            // The empty line ends the headers, and the body follows it; the body is empty for
            // requests built by a.
            lines.add("");
            lines.add(request.body);
            d_2.c(this$0, lines);
            this$0.A.c(lines);
            // Kept so that b can send this request again.
            last = request;
        }

        /** Sends the last request again with a new CSeq and the current credentials. */
        public void b() {
            Map<String, String> extra = new LinkedHashMap<>();
            for (String name : last.c.a.u.keySet()) {
                // a rebuilds these four headers itself, so copying them as well would duplicate
                // them.
                if (!name.equals("CSeq") && !name.equals("User-Agent") && !name.equals("Session")
                        && !name.equals("Authorization")) {
                    extra.put(name, last.c.b(name));
                }
            }
            c(a(last.b, this$0.C, extra, last.uri));
        }
    }
}
