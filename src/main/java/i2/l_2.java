/*
 * Parses the npt form of an RTSP Range header into start and stop milliseconds. It rejects text
 * that fails the pattern or whose stop comes before its start.
 */
package i2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import p1.t_2;

/** The NPT range of a session, in milliseconds. */
public final class l_2 {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final l_2 c = new l_2(0, TIME_UNSET);
    private static final Pattern NPT = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");

    public final long startMs;
    public final long stopMs;

    l_2(long startMs, long stopMs) {
        this.startMs = startMs;
        this.stopMs = stopMs;
    }

    public static l_2 a(String range) throws t_2 {
        Matcher matcher = NPT.matcher(range);
        if (!matcher.matches()) {
            throw t_2.b(range, null);
        }
        try {
            // "now" starts at 0. "npt=1.5-20" gives 1500 to 20000, and a missing stop leaves
            // TIME_UNSET.
            long start = matcher.group(1).equals("now") ? 0 : (long) (Float.parseFloat(matcher.group(1)) * 1000);
            long stop = matcher.group(2) == null ? TIME_UNSET : (long) (Float.parseFloat(matcher.group(2)) * 1000);
            if (stop != TIME_UNSET && stop < start) {
                throw t_2.b(range, null);
            }
            return new l_2(start, stop);
        } catch (NumberFormatException e) {
            // Text such as "1.2.3" passes the pattern but not parseFloat, and is rejected with
            // that cause.
            throw t_2.b(range, e);
        }
    }
}
