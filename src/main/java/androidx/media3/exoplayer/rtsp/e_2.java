/*
 * Stores RTSP header fields in a multi-valued map keyed by the canonical names in NAMES, so
 * lookups of known names ignore case. The builder a_2 trims and adds each field. It takes fields
 * one by one, with User-Agent, CSeq and Session set first, or parses them from raw lines. b
 * returns the last value added under a name.
 */
package androidx.media3.exoplayer.rtsp;

import java.util.List;

import ca.w_2;
import collect.ImmutableList;

/** RTSP headers, keyed by canonical name. */
public final class e_2 {
    /**
     * Case matters only for names outside this list: "cseq" becomes "CSeq", but an unknown "x-foo"
     * stays as it was written.
     */
    private static final String[] NAMES = ("Accept Allow Authorization Bandwidth Blocksize Cache-Control Connection"
            + " Content-Base Content-Encoding Content-Language Content-Length Content-Location Content-Type CSeq Date"
            + " Expires Location Proxy-Authenticate Proxy-Require Public Range RTP-Info RTCP-Interval Scale Session"
            + " Speed Supported Timestamp Transport User-Agent Via WWW-Authenticate").split(" ");

    public final w_2 a;

    public e_2(a_2 builder) {
        this.a = builder.headers;
    }

    /** The standard spelling of a header name; other names stay as given. */
    public static String a(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }

    public String b(String name) {
        ImmutableList<String> values = a.e(a(name));
        // Repeated headers keep every value, and the last one is returned here. A header that is
        // absent gives null.
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    public static final class a_2 {
        final w_2 headers = new w_2();

        public a_2() {
        }

        public a_2(int cSeq, String userAgent, String session) {
            add("User-Agent", userAgent);
            add("CSeq", String.valueOf(cSeq));
            if (session != null) {
                add("Session", session);
            }
        }

        public a_2 add(String name, String value) {
            headers.put(a(name.trim()), value.trim());
            return this;
        }

        /** Adds "Name: value" lines; lines without a colon are skipped. */
        public a_2 b(List<String> lines) {
            for (String line : lines) {
                // Splits at the first colon and drops one space after it: "CSeq: 3" gives CSeq and
                // 3, and "a:b:c" gives a and b:c.
                String[] parts = line.split(":\\s?", 2);
                if (parts.length == 2) {
                    add(parts[0], parts[1]);
                }
            }
            return this;
        }
    }
}
