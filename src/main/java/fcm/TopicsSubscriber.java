package fcm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import fcmserver.TopicServer;
import tasks.TaskCompletionSource;

/**
 * Sends the queued topic operations to the FCM server in order, and completes the tasks paired
 * with each operation when it has been sent.
 */
public final class TopicsSubscriber {
    public final Store store = new Store();
    public final TopicServer server;
    private final Executor executor;
    private final Map<String, List<TaskCompletionSource<Object>>> pending = new HashMap<>();
    private boolean syncing;

    public TopicsSubscriber(TopicServer server, Executor executor) {
        this.server = server;
        this.executor = executor;
    }

    /** The queued operations; callers lock the store while they change the queue. */
    public static final class Store {
        public final Deque<String> queue = new ArrayDeque<>();
    }

    /** Pairs the operation with a completion that the sync completes. */
    public void enqueue(TopicOperation operation, TaskCompletionSource<Object> completion) {
        synchronized (pending) {
            pending.computeIfAbsent(operation.serialized, key -> new ArrayList<>()).add(completion);
        }
    }

    /** Starts a sync on the executor when operations are queued and none is running. */
    public void startTopicsSyncIfNecessary() {
        synchronized (this) {
            if (syncing || next() == null) {
                return;
            }
            syncing = true;
        }
        executor.execute(this::sync);
    }

    private String next() {
        synchronized (store) {
            return store.queue.peek();
        }
    }

    private void sync() {
        while (true) {
            String serialized;
            synchronized (this) {
                serialized = next();
                if (serialized == null) {
                    syncing = false;
                    return;
                }
            }
            TopicOperation operation = TopicOperation.parse(serialized);
            Exception failure = null;
            try {
                server.send(operation.operation, operation.topic);
            } catch (Exception e) {
                failure = e;
            }
            synchronized (store) {
                store.queue.remove(serialized);
            }
            List<TaskCompletionSource<Object>> completions;
            synchronized (pending) {
                completions = pending.remove(serialized);
            }
            if (completions != null) {
                for (TaskCompletionSource<Object> completion : completions) {
                    if (failure == null) {
                        completion.setResult(null);
                    } else {
                        completion.setException(failure);
                    }
                }
            }
        }
    }
}
