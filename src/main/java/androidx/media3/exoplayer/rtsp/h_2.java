/*
 * Gathers the static helpers the RTSP client uses to read and write messages. Method names map to
 * codes 1 to 12 by their index in METHODS. Session and WWW-Authenticate values are parsed into b_2
 * and Challenge. URIs are stripped of credentials or resolved against a base. Challenge then
 * builds each request's Authorization header, as Basic or as Digest with MD5.
 */
package androidx.media3.exoplayer.rtsp;

import android.net.Uri;
import android.util.Base64;

import java.math.BigInteger;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import p1.t_2;
import util.MediaUtil;

/** RTSP message patterns, method codes and header value parsers. */
public final class h_2 {
    /** Request line: method, URI. */
    public static final Pattern a = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    /** Status line: code, reason. */
    public static final Pattern b = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String h = "\r\n";

    /**
     * Index 0 is empty so that no method gets code 0; OPTIONS is 4 and SETUP is 10, for example.
     */
    private static final List<String> METHODS = Arrays.asList("", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER",
            "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN");
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern DIGEST = Pattern.compile(
            "Digest realm=\"([^\"]+)\",\\s?(?:domain=\"(.+)\",\\s?)?nonce=\"([^\"]+)\"(?:,\\s?opaque=\"([^\"]+)\")?");
    private static final Pattern BASIC = Pattern.compile("Basic realm=\"([^\"]+)\"");

    private h_2() {
    }

    public static int a(String method) {
        int code = METHODS.indexOf(method);
        // An unknown name gives -1 and the empty string gives 0, and both are refused.
        if (code <= 0) {
            throw new IllegalArgumentException(method);
        }
        return code;
    }

    public static String g(int method) {
        if (method <= 0 || method >= METHODS.size()) {
            throw new IllegalStateException();
        }
        return METHODS.get(method);
    }

    /** The methods of a Public header; empty when there is none. */
    public static Collection<Integer> b(String header) {
        List<Integer> methods = new ArrayList<>();
        if (header != null) {
            for (String name : header.split(",\\s?")) {
                // An unknown method makes a throw IllegalArgumentException, so one bad name fails
                // the whole header.
                methods.add(a(name));
            }
        }
        return methods;
    }

    public static b_2 c(String header) throws t_2 {
        Matcher matcher = SESSION.matcher(header);
        if (!matcher.matches()) {
            throw t_2.b(header, null);
        }
        // Without a timeout parameter, the session times out after 60 s.
        long timeoutMs = 60_000;
        if (matcher.group(2) != null) {
            try {
                // Converts seconds to ms: "abc;timeout=30" gives the id abc and 30000. A value too
                // long for int is reported as a parse error on the header.
                timeoutMs = Integer.parseInt(matcher.group(2)) * 1000L;
            } catch (NumberFormatException e) {
                throw t_2.b(header, e);
            }
        }
        return new b_2(matcher.group(1), timeoutMs);
    }

    /** "user:password" from the URI, or null. */
    public static String d(Uri uri) {
        String userInfo = uri.getUserInfo();
        // User info without a colon, a user name only, counts as no credentials.
        return userInfo != null && userInfo.contains(":") ? userInfo : null;
    }

    public static Challenge e(String header) throws t_2 {
        Matcher matcher = DIGEST.matcher(header);
        // Digest is tried first with find, so it may appear anywhere in the header, while Basic
        // must match the whole value. A missing opaque becomes an empty string.
        if (matcher.find()) {
            return new Challenge(2, matcher.group(1), matcher.group(3), matcher.group(4) == null ? "" : matcher.group(4));
        }
        matcher = BASIC.matcher(header);
        if (matcher.matches()) {
            return new Challenge(1, matcher.group(1), "", "");
        }
        throw t_2.b("Invalid WWW-Authenticate header " + header, null);
    }

    public static Uri f(Uri uri) {
        if (uri.getUserInfo() == null) {
            return uri;
        }
        String authority = uri.getEncodedAuthority();
        return uri.buildUpon().encodedAuthority(authority.substring(authority.indexOf('@') + 1)).build();
    }

    public static Uri resolve(Uri base, String url) {
        if (Uri.parse(url).isAbsolute()) {
            return Uri.parse(url);
        }
        String text = base.toString();
        return Uri.parse(URI.create(text.endsWith("/") ? text : text + "/").resolve(url).toString());
    }

    public static final class b_2 {
        public final String a;
        /**
         * The timeout in ms.
         */
        public final long b;

        b_2(String id, long timeoutMs) {
            this.a = id;
            this.b = timeoutMs;
        }
    }

    /** An authentication challenge; a is 1 for Basic and 2 for Digest. */
    public static final class Challenge {
        public final int a;
        public final String realm;
        public final String nonce;
        public final String opaque;

        Challenge(int mechanism, String realm, String nonce, String opaque) {
            this.a = mechanism;
            this.realm = realm;
            this.nonce = nonce;
            this.opaque = opaque;
        }

        /** The Authorization header value for "user:password", the request's URI and method. */
        public String authorization(String userInfo, Uri uri, int method) {
            if (a == 1) {
                return "Basic " + Base64.encodeToString(userInfo.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            }
            // Splits at the first colon only, so the password may itself contain colons.
            String[] user = userInfo.split(":", 2);
            String hashA1 = md5(user[0] + ":" + realm + ":" + user[1]);
            // The Digest response is MD5(HA1:nonce:HA2), where HA1 is MD5(user:realm:password) and
            // HA2 is MD5(method:uri).
            String response = md5(hashA1 + ":" + nonce + ":" + md5(g(method) + ":" + uri));
            String value = MediaUtil.n("Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\"",
                    user[0], realm, nonce, uri, response);
            return opaque.isEmpty() ? value : value + ", opaque=\"" + opaque + "\"";
        }

        private static String md5(String text) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
                // %032x pads with leading zeros, so every digest is 32 lower-case hex digits, even
                // when its first bytes are zero.
                return String.format("%032x", new BigInteger(1, digest));
            } catch (NoSuchAlgorithmException e) {
                // Every Java platform must provide MD5, so this is not expected to happen.
                throw new IllegalStateException(e);
            }
        }
    }
}
