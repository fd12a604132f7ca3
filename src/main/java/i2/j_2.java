package i2;

import java.util.List;

/** A PLAY response: the session timing and each track's RTP timing. */
public final class j_2 {
    public final l_2 timing;
    public final List<m_2> trackTimings;

    @SuppressWarnings("unchecked")
    public j_2(l_2 timing, List<?> trackTimings) {
        this.timing = timing;
        this.trackTimings = (List<m_2>) trackTimings;
    }
}
