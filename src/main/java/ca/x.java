package ca;

import java.util.AbstractMap;

/** A read-only map whose key view is built on first use and kept in s. */
public abstract class x<K, V> extends AbstractMap<K, V> {
    public a0_2<K> s;

    public a0_2<K> c() {
        return new a0_2<>(super.keySet());
    }

    @Override
    public a0_2<K> keySet() {
        if (s == null) {
            s = c();
        }
        return s;
    }
}
