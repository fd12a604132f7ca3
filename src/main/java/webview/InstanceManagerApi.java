package webview;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The objects that Dart knows, by the id that Dart gave them. The strong references keep them
 * alive until Dart lets go; the weak ones find them until they are collected.
 */
public final class InstanceManagerApi {
    public final Map<Long, Object> strongInstances = new HashMap<>();
    private final Map<Long, WeakReference<Object>> weakInstances = new HashMap<>();
    private final ReferenceQueue<Object> finalized = new ReferenceQueue<>();

    public synchronized void addDartCreatedInstance(long identifier, Object instance) {
        strongInstances.put(identifier, instance);
        weakInstances.put(identifier, new WeakReference<>(instance, finalized));
    }

    public synchronized Object getInstance(long identifier) {
        WeakReference<Object> reference = weakInstances.get(identifier);
        return reference == null ? null : reference.get();
    }

    /** Drops the ids of instances that were garbage collected. */
    public synchronized void logClearFinalizedWeakReferences() {
        Reference<?> reference;
        while ((reference = finalized.poll()) != null) {
            weakInstances.values().remove(reference);
        }
    }
}
