package webview;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** Host objects by the id that Dart knows them by; strong references keep them alive. */
public class InstanceManagerApi {
    public final Map<Long, Object> strongInstances = new HashMap<>();
    private final Map<Long, WeakReference<Object>> weakInstances = new HashMap<>();
    private final ReferenceQueue<Object> finalized = new ReferenceQueue<>();

    public void addDartCreatedInstance(long identifier, Object instance) {
        strongInstances.put(identifier, instance);
        weakInstances.put(identifier, new WeakReference<>(instance, finalized));
    }

    public Object getInstance(long identifier) {
        WeakReference<Object> reference = weakInstances.get(identifier);
        return reference == null ? null : reference.get();
    }

    /** Drops the ids of instances that were garbage collected. */
    public void logClearFinalizedWeakReferences() {
        Reference<?> reference;
        while ((reference = finalized.poll()) != null) {
            weakInstances.values().remove(reference);
        }
    }
}
