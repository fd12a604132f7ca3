/*
 * Parses an RTP-Info header into one timing per comma-separated entry, each built from
 * semicolon-separated key=value pairs.
 */
package i2;

import android.net.Uri;

import androidx.media3.exoplayer.rtsp.h_2;

import collect.ImmutableList;
import collect.ImmutableSequence;
import p1.t_2;

/** One track's RTP-Info entry: URI, first sequence number and RTP time (-1 when absent). */
public final class m_2 {
    public final Uri uri;
    public final int sequenceNumber;
    public final long rtpTime;

    m_2(Uri uri, int sequenceNumber, long rtpTime) {
        this.uri = uri;
        this.sequenceNumber = sequenceNumber;
        this.rtpTime = rtpTime;
    }

    public static ImmutableSequence<m_2> a(Uri sessionUri, String rtpInfo) throws t_2 {
        ImmutableList.Builder<m_2> timings = new ImmutableList.Builder<>();
        for (String entry : rtpInfo.split(",")) {
            Uri uri = null;
            int sequenceNumber = -1;
            long rtpTime = -1;
            for (String pair : entry.trim().split(";")) {
                // The limit of 2 keeps any later '=' inside the value, so "url=trackID=1" gives
                // "trackID=1". A pair with no '=' fails at parts[1] and is rejected.
                String[] parts = pair.split("=", 2);
                try {
                    switch (parts[0]) {
                        case "url": uri = h_2.resolve(sessionUri, parts[1]); break;
                        case "seq": sequenceNumber = Integer.parseInt(parts[1]); break;
                        case "rtptime": rtpTime = Long.parseLong(parts[1]); break;
                        // Any key other than url, seq or rtptime rejects the whole header.
                        default: throw t_2.b(pair, null);
                    }
                } catch (RuntimeException e) {
                    throw t_2.b(pair, e);
                }
            }
            // Each entry needs a URI with a scheme and at least one of seq and rtptime; -1 marks
            // whichever is absent.
            if (uri == null || uri.getScheme() == null || sequenceNumber == -1 && rtpTime == -1) {
                throw t_2.b(entry, null);
            }
            timings.add(new m_2(uri, sequenceNumber, rtpTime));
        }
        return timings.build();
    }
}
