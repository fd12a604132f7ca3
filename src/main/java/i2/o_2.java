/*
 * Parses SDP text line by line into an n_2 tree. Session-wide fields stay on the root, and each m=
 * line opens a media description that the following i, c, k, b and a lines fill. The o, s and t
 * fields must be present before it returns.
 */
package i2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import p1.t_2;

/** Parses a session description (SDP). */
public final class o_2 {
    /**
     * A line is one lowercase letter, '=', an optional space and a non-empty value.
     */
    private static final Pattern LINE = Pattern.compile("([a-z])=\\s?(.+)");
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\x21\\x23-\\x27\\x2a\\x2b\\x2d\\x2e\\x30-\\x39\\x41-\\x5a\\x5e-\\x7e]+)(?::(.*))?");
    private static final Pattern MEDIA = Pattern.compile("(\\S+)\\s(\\S+)\\s(\\S+)\\s(\\S+)");

    private o_2() {
    }

    public static n_2 a(String text) throws t_2 {
        n_2 session = new n_2(null);
        n_2 current = session;
        // The text is split on CRLF when any CRLF is present, and on LF otherwise.
        for (String raw : text.split(text.contains("\r\n") ? "\r\n" : "\n")) {
            String line = raw.trim();
            // Blank lines and an empty "i=" line are skipped, since LINE requires a value.
            if (line.isEmpty() || line.equals("i=")) {
                continue;
            }
            Matcher matcher = LINE.matcher(line);
            if (!matcher.matches()) {
                throw t_2.b("Malformed SDP line: " + line, null);
            }
            char type = matcher.group(1).charAt(0);
            String value = matcher.group(2);
            switch (type) {
                case 'v':
                    if (!value.equals("0")) {
                        throw t_2.b("SDP version " + value + " is not supported.", null);
                    }
                    break;
                // These fields always go on the session, even after an m= line.
                case 'o': case 's': case 't': case 'u': case 'e': case 'p':
                    session.fields.put(type, value);
                    break;
                case 'i': case 'c': case 'k':
                    current.fields.put(type, value);
                    break;
                case 'b':
                    String[] bandwidth = value.split(":\\s?", 2);
                    if (bandwidth.length != 2) {
                        throw new IllegalArgumentException(value);
                    }
                    // b=AS:256 stores 256000; a value with no colon throws
                    // IllegalArgumentException.
                    current.bitrate = Integer.parseInt(bandwidth[1]) * 1000;
                    break;
                case 'a':
                    Matcher attribute = ATTRIBUTE.matcher(value);
                    if (!attribute.matches()) {
                        throw t_2.b("Malformed SDP line: " + line, null);
                    }
                    // A repeated attribute name overwrites the earlier value, and a name with no
                    // colon part maps to an empty string.
                    current.attributes.put(attribute.group(1), attribute.group(2) == null ? "" : attribute.group(2));
                    break;
                case 'm':
                    Matcher media = MEDIA.matcher(value);
                    if (!media.matches()) {
                        throw t_2.b("Malformed SDP line: " + line, null);
                    }
                    // m=video 0 RTP/AVP 96 gives mediaLine {video, 0, RTP/AVP, 96}.
                    current = new n_2(new String[]{media.group(1), media.group(2), media.group(3), media.group(4)});
                    session.media.add(current);
                    break;
                default:
                    // Other line letters are ignored.
                    break;
            }
        }
        for (char required : new char[]{'o', 's', 't'}) {
            if (!session.fields.containsKey(required)) {
                throw t_2.b("Missing SDP field " + required, null);
            }
        }
        return session;
    }
}
