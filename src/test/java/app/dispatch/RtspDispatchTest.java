/*
 * Drives an RTSP client against a real loopback socket. Setup opens a one-connection server,
 * builds f_2 from a URI carrying user:pw credentials and a user agent, starts preparation and
 * accepts the connection. A reader thread then splits everything the client writes into
 * blank-line-terminated blocks on the sent queue. Tests pull each block with next() and answer
 * with reply(). The second test skips the socket: it registers matching pending requests with
 * pending() and pushes responses straight into the client's message listener through run().
 */
package app.dispatch;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.net.Uri;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.rtsp.d_2;
import androidx.media3.exoplayer.rtsp.f_2;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RtspDispatchTest {
    ServerSocket server;
    Socket peer;
    String base;
    f_2 period;
    d_2 client;
    final BlockingQueue<List<String>> sent = new LinkedBlockingQueue<>();

    @Before
    public void connect() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the single
        // client.
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        base = "rtsp://127.0.0.1:" + server.getLocalPort() + "/s";
        // Credentials go only into the URI handed to f_2, while base has none. The request-line
        // assertions therefore show the user info is stripped, for example the OPTIONS line equals
        // base without user:pw.
        period = new f_2(Uri.parse(base.replace("//", "//user:pw@")), "UA");
        client = period.client;
        // prepare has to run before accept, because accept blocks until the client opens its
        // connection.
        period.prepare();
        peer = server.accept();
        BufferedReader in = new BufferedReader(new InputStreamReader(peer.getInputStream()));
        new Thread(() -> {
            try {
                List<String> lines = new ArrayList<>();
                for (String line; (line = in.readLine()) != null; ) {
                    // An empty line closes a block, so each queued list holds the start line and
                    // headers of one message, without the blank separator.
                    if (line.isEmpty()) { sent.add(lines); lines = new ArrayList<>(); } else lines.add(line);
                }
            } catch (IOException ignored) {}
        }).start();
    }

    /**
     * Polls up to 300 times at 10 ms each, about 3 seconds in all. The main looper is idled every
     * round so work the client posts gets to run, and the method fails with a bare AssertionError
     * if nothing arrives.
     */
    List<String> next() throws Exception {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            List<String> lines = sent.poll(10, TimeUnit.MILLISECONDS);
            if (lines != null) return lines;
        }
        throw new AssertionError();
    }

    void reply(String... lines) throws IOException {
        // Every line is followed by CRLF, so passing a trailing empty string produces the blank
        // line that ends the header block.
        peer.getOutputStream().write((String.join("\r\n", lines) + "\r\n").getBytes());
    }

    void run(String... lines) {
        // Feeds the lines to client.messageListener through DispatchRunnable with kind 7, as if
        // they had come from the server.
        new DispatchRunnable(client.messageListener, 7, asList(lines)).run();
    }

    String pending(int method, String transport) {
        // The request is built with the client's own generator so it takes the next CSeq. It is
        // then stored in client.x under that number, and the returned CSeq header lets a run()
        // response match it.
        i2.k_2 request = client.y.a(method, null, Collections.singletonMap("Transport", transport), client.z);
        client.x.append(Integer.parseInt(request.c.b("CSeq")), request);
        return "CSeq: " + request.c.b("CSeq");
    }

    @Test
    public void sessionRunsToPlayAndAnswersServerRequests() throws Exception {
        // The first request is OPTIONS with CSeq 0 and no Authorization header.
        assertEquals(asList("OPTIONS " + base + " RTSP/1.0", "User-Agent: UA", "CSeq: 0"), next());
        reply("RTSP/1.0 200 OK", "CSeq: 0", "Public: DESCRIBE, SETUP", "");
        assertEquals("DESCRIBE " + base + " RTSP/1.0", next().get(0));
        // Both a Basic and a Digest challenge are offered, and the retried DESCRIBE is checked for
        // a Digest header built from realm r and nonce n.
        reply("RTSP/1.0 401 Unauthorized", "CSeq: 1", "WWW-Authenticate: Basic realm=\"r\"",
                "WWW-Authenticate: Digest realm=\"r\", nonce=\"n\"", "");
        assertTrue(next().get(3).startsWith("Authorization: Digest username=\"user\", realm=\"r\", nonce=\"n\""));
        String sdp = "v=0\r\no=- 0 0 IN IP4 0\r\ns=x\r\nt=0 0\r\na=range:npt=0-10\r\nm=video 0 RTP/AVP 96\r\na=control:t1\r\n";
        // The SDP range npt=0-10 gives a 10-second span, checked as stopMs 10000. Control t1 is
        // resolved against base to form the SETUP URL.
        reply("RTSP/1.0 200 OK", "CSeq: 2", "Content-Length: " + sdp.length(), "", sdp);
        assertEquals("SETUP " + base + "/t1 RTSP/1.0", next().get(0));
        assertEquals(10000, period.timing.stopMs);
        // timeout=30 is in seconds and shows up as client.D 30000. The session id abc is echoed on
        // later requests.
        reply("RTSP/1.0 200 OK", "CSeq: 3", "Session: abc;timeout=30", "Transport: RTP/AVP/TCP", "");
        assertEquals(asList("PLAY " + base + " RTSP/1.0", "User-Agent: UA", "CSeq: 4", "Session: abc"),
                next().subList(0, 4));
        assertEquals(30000, client.D);
        // Range npt=1-10 makes startMs 1000, and RTP-Info links track t1 to base + "/t1".
        reply("RTSP/1.0 200 OK", "CSeq: 4", "Range: npt=1-10", "RTP-Info: url=t1;seq=5;rtptime=9", "");
        // The server sends its own request with CSeq 9. The client answers 405, echoing that CSeq
        // and the session.
        reply("GET_PARAMETER " + base + " RTSP/1.0", "CSeq: 9", "");
        assertEquals(asList("RTSP/1.0 405 Method Not Allowed", "User-Agent: UA", "CSeq: 9", "Session: abc"),
                next());
        assertEquals(10, client.y.a);
        assertTrue(period.playing && period.startMs == 1000 && client.E != null);
        assertEquals(Uri.parse(base + "/t1"), period.trackTimings.get(0).uri);
        client.pause();
        assertEquals("PAUSE " + base + " RTSP/1.0", next().get(0));
        // The PAUSE reply and a server OPTIONS request arrive in one write, so the parser must
        // split them at the blank line. next() consumes the client's answer to that OPTIONS.
        reply("RTSP/1.0 200 OK", "CSeq: 10", "", "OPTIONS * RTSP/1.0", "CSeq: 11", "");
        next();
        assertEquals(1, client.G);
    }

    @Test
    public void errorsAndRedirects() throws Exception {
        // Drains the initial OPTIONS so later next() calls see only requests caused by the
        // injected responses.
        next();
        // CSeq 77 matches no pending request, and preparation is left without error.
        run("RTSP/1.0 200 OK", "CSeq: 77", "");
        assertNull(period.preparationError);
        // A 301 without a Location header fails preparation.
        run("RTSP/1.0 301 M", pending(2, ""), "");
        assertEquals("Redirection without new location.", period.preparationError.getMessage());
        // A 302 with Location resends DESCRIBE to the new URL, with the a:b credentials removed
        // from the request line.
        run("RTSP/1.0 302 F", pending(2, ""), "Location: " + base.replace("//", "//a:b@") + "o", "");
        assertEquals("DESCRIBE " + base + "o RTSP/1.0", next().get(0));
        // 461 answering a UDP transport gives a cause of RtspMediaSource.d_2. The same status on a
        // TCP transport gives the plain message "SETUP 461".
        run("RTSP/1.0 461 U", pending(10, "RTP/AVP;unicast"), "");
        assertTrue(period.preparationError.getCause() instanceof RtspMediaSource.d_2);
        run("RTSP/1.0 461 U", pending(10, "RTP/AVP/TCP"), "");
        assertFalse(period.preparationError.getCause() instanceof RtspMediaSource.d_2);
        assertEquals("SETUP 461", period.preparationError.getMessage());
        // A Public header that lacks DESCRIBE ends preparation with "DESCRIBE not supported.".
        run("RTSP/1.0 200 OK", pending(4, ""), "Public: SETUP", "");
        assertEquals("DESCRIBE not supported.", period.preparationError.getMessage());
    }
}
