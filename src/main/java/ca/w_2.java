package ca;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import collect.ImmutableList;
import collect.ImmutableSequence;

/** A multimap that keeps its keys in insertion order and each key's values in order. */
public final class w_2 {
    private final LinkedHashMap<String, List<String>> values = new LinkedHashMap<>();
    public final p0_2<String, List<String>> u = new p0_2<>(values);

    public void put(String key, String value) {
        values.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    @SuppressWarnings("unchecked")
    public ImmutableList<String> e(Object key) {
        List<String> list = values.get(key);
        return list == null ? (ImmutableList<String>) (ImmutableList<?>) ImmutableSequence.v : ImmutableList.B(list);
    }
}
