package fcm;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import tasks.TaskCompletionSource;

/** Sends queued topic operations to the server and completes the tasks waiting on them. */
public final class TopicsSubscriber {
    public final TopicsStore store;
    private final TopicServer server;
    private final Map<String, ArrayDeque<TaskCompletionSource<Object>>> pending = new HashMap<>();

    public TopicsSubscriber(TopicsStore store, TopicServer server) {
        this.store = store;
        this.server = server;
    }

    public void enqueue(TopicOperation operation, TaskCompletionSource<Object> completion) {
        synchronized (pending) {
            pending.computeIfAbsent(operation.serialized, key -> new ArrayDeque<>()).add(completion);
        }
    }

    /** Sends the queued operations in order; each one sent completes the oldest task waiting on it. */
    public synchronized void startTopicsSyncIfNecessary() {
        while (true) {
            String operation;
            synchronized (store) {
                operation = store.queue.peek();
            }
            if (operation == null) {
                return;
            }
            server.perform(operation);
            synchronized (store) {
                store.queue.remove(operation);
            }
            TaskCompletionSource<Object> completion;
            synchronized (pending) {
                ArrayDeque<TaskCompletionSource<Object>> waiting = pending.get(operation);
                completion = waiting == null ? null : waiting.poll();
            }
            if (completion != null) {
                completion.setResult(null);
            }
        }
    }
}
