package webview;

import java.util.HashMap;
import java.util.Map;

/** The objects that Dart knows, by the id that Dart gave them. */
public final class InstanceManagerApi {
    private final Map<Long, Object> instances = new HashMap<>();

    public synchronized void addDartCreatedInstance(long identifier, Object instance) {
        instances.put(identifier, instance);
    }

    public synchronized Object getInstance(long identifier) {
        return instances.get(identifier);
    }
}
