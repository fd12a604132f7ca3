package webview;

import java.util.HashMap;
import java.util.Map;

/** Pairs each host object with the id that Dart knows it by. */
public class InstanceManagerApi {
    public final Map<Long, Object> strongInstances = new HashMap<>();

    public synchronized void addDartCreatedInstance(long identifier, Object instance) {
        strongInstances.put(identifier, instance);
    }
}
