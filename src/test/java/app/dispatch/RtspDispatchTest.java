package app.dispatch;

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
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        base = "rtsp://127.0.0.1:" + server.getLocalPort() + "/s";
        period = new f_2(Uri.parse("rtsp://user:pw@127.0.0.1:" + server.getLocalPort() + "/s"), "UA");
        client = period.client;
        period.prepare();
        peer = server.accept();
        BufferedReader in = new BufferedReader(new InputStreamReader(peer.getInputStream()));
        new Thread(() -> {
            try {
                List<String> lines = new ArrayList<>();
                for (String line; (line = in.readLine()) != null; ) {
                    if (line.isEmpty()) { sent.add(lines); lines = new ArrayList<>(); } else lines.add(line);
                }
            } catch (IOException ignored) { }
        }).start();
    }

    @After
    public void close() throws IOException {
        client.A.close();
        server.close();
    }

    List<String> next() throws Exception {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            List<String> lines = sent.poll(10, TimeUnit.MILLISECONDS);
            if (lines != null) return lines;
        }
        throw new AssertionError("nothing sent");
    }

    void reply(String... lines) throws IOException {
        peer.getOutputStream().write((String.join("\r\n", lines) + "\r\n").getBytes());
    }

    void run(String... lines) {
        new DispatchRunnable(client.messageListener, 7, Arrays.asList(lines)).run();
    }

    int pending(int method, String transport) {
        Map<String, String> extra = new HashMap<>();
        if (transport != null) extra.put("Transport", transport);
        i2.k_2 request = client.y.a(method, null, extra, client.z);
        int cSeq = Integer.parseInt(request.c.b("CSeq"));
        client.x.append(cSeq, request);
        return cSeq;
    }

    @Test
    public void sessionRunsFromOptionsToPlayAndAnswersServerRequests() throws Exception {
        assertEquals(Arrays.asList("OPTIONS " + base + " RTSP/1.0", "User-Agent: UA", "CSeq: 0"), next());
        reply("RTSP/1.0 200 OK", "CSeq: 0", "Public: OPTIONS, DESCRIBE, SETUP, PLAY, PAUSE", "");
        assertEquals("DESCRIBE " + base + " RTSP/1.0", next().get(0));
        reply("RTSP/1.0 401 Unauthorized", "CSeq: 1", "WWW-Authenticate: Basic realm=\"r\"",
                "WWW-Authenticate: Digest realm=\"r\", nonce=\"n\"", "");
        List<String> retry = next();
        assertEquals("CSeq: 2", retry.get(2));
        assertTrue(retry.get(3).startsWith("Authorization: Digest username=\"user\", realm=\"r\", nonce=\"n\""));
        String sdp = "v=0\r\no=- 0 0 IN IP4 0\r\ns=x\r\nt=0 0\r\na=range:npt=0-10\r\nm=video 0 RTP/AVP 96\r\na=control:t1\r\n";
        reply("RTSP/1.0 200 OK", "CSeq: 2", "Content-Length: " + sdp.length(), "", sdp);
        assertEquals(Arrays.asList("SETUP " + base + "/t1 RTSP/1.0", "User-Agent: UA", "CSeq: 3"),
                next().subList(0, 3));
        assertEquals(10000, period.timing.stopMs);
        reply("RTSP/1.0 200 OK", "CSeq: 3", "Session: abc;timeout=30", "Transport: RTP/AVP/TCP", "");
        assertEquals(Arrays.asList("PLAY " + base + " RTSP/1.0", "User-Agent: UA", "CSeq: 4", "Session: abc"),
                next().subList(0, 4));
        assertEquals(30000, client.D);
        reply("RTSP/1.0 200 OK", "CSeq: 4", "Range: npt=1-10", "RTP-Info: url=t1;seq=5;rtptime=9", "");
        reply("GET_PARAMETER " + base + " RTSP/1.0", "CSeq: 9", "");
        assertEquals(Arrays.asList("RTSP/1.0 405 Method Not Allowed", "User-Agent: UA", "CSeq: 9", "Session: abc"),
                next());
        assertEquals(10, client.y.a);
        assertTrue(period.playing);
        assertEquals(1000, period.startMs);
        assertEquals(Uri.parse(base + "/t1"), period.trackTimings.get(0).uri);
        assertEquals(5, period.trackTimings.get(0).sequenceNumber);
        assertNotNull(client.E);
        client.seekTo(2000);
        assertEquals("PAUSE " + base + " RTSP/1.0", next().get(0));
        reply("RTSP/1.0 200 OK", "CSeq: 10", "");
        assertTrue(next().contains("Range: npt=2.000-"));
    }

    @Test
    public void errorsAndRedirectsEndAsTheCodeBuildsThem() throws Exception {
        next();
        run("RTSP/1.0 200 OK", "CSeq: 77", "");
        assertNull(period.preparationError);
        run("RTSP/1.0 301 Moved", "CSeq: " + pending(2, null), "");
        assertEquals("Redirection without new location.", period.preparationError.getMessage());
        assertEquals(-1, client.G);
        String other = "rtsp://a:b@127.0.0.1:" + server.getLocalPort() + "/o";
        run("RTSP/1.0 302 Found", "CSeq: " + pending(2, null), "Location: " + other, "");
        assertEquals("DESCRIBE " + other.replace("a:b@", "") + " RTSP/1.0", next().get(0));
        assertEquals("a:b", client.B);
        run("RTSP/1.0 461 Unsupported Transport", "CSeq: " + pending(10, "RTP/AVP;unicast"), "");
        assertTrue(period.preparationError.getCause() instanceof RtspMediaSource.d_2);
        run("RTSP/1.0 461 Unsupported Transport", "CSeq: " + pending(10, "RTP/AVP/TCP"), "");
        assertFalse(period.preparationError.getCause() instanceof RtspMediaSource.d_2);
        assertEquals("SETUP 461", period.preparationError.getMessage());
        run("RTSP/1.0 200 OK", "CSeq: " + pending(4, null), "Public: OPTIONS, SETUP", "");
        assertEquals("DESCRIBE not supported.", period.preparationError.getMessage());
        run("RTSP/1.0 200 OK", "CSeq: " + pending(10, null), "Session: x", "");
        assertTrue(period.preparationError.getMessage().endsWith("Missing mandatory session or transport header"));
        client.B = null;
        run("RTSP/1.0 401 Unauthorized", "CSeq: " + pending(2, null), "");
        assertEquals("DESCRIBE 401", period.preparationError.getMessage());
        client.G = 1;
        run("RTSP/1.0 200 OK", "CSeq: " + pending(6, null), "RTP-Info: seq=1", "");
        assertTrue(period.playing);
        assertEquals(0, period.startMs);
        assertTrue(period.trackTimings.isEmpty());
    }
}
