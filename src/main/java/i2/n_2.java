package i2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A session description, or one of its media descriptions (then mediaLine is set). */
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
