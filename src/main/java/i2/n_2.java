package i2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A session description, or one of its media descriptions: the one-letter fields, the bitrate
 * (bits per second), the attributes and, for a media description, the m= line's four parts.
 */
public final class n_2 {
    public final Map<Character, String> fields = new HashMap<>();
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<n_2> media = new ArrayList<>();
    public final String[] mediaLine;
    public int bitrate;

    n_2(String[] mediaLine) {
        this.mediaLine = mediaLine;
    }
}
