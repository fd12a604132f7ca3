package ca;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** A read-only map over a map kept in insertion order. */
public class p0_2<K, V> extends x<K, V> {
    public static final p0_2<String, String> x = new p0_2<>(Collections.emptyMap());

    private final Map<K, V> map;

    public p0_2(Map<K, V> map) {
        this.map = map;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return Collections.unmodifiableMap(map).entrySet();
    }
}
