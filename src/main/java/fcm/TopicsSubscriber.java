package fcm;

import java.util.ArrayDeque;

/** Keeps topic operations queued and syncs them with the FCM server. */
public class TopicsSubscriber {
    public final TopicsStore store = new TopicsStore();
    public final TopicsServer server;

    public TopicsSubscriber(TopicsServer server) {
        this.server = server;
    }

    /** Sends the queued operations to the server, oldest first, dropping each once sent. */
    public void startTopicsSyncIfNecessary() {
        while (true) {
            String operation;
            synchronized (store) {
                operation = store.queue.peek();
            }
            if (operation == null) {
                return;
            }
            server.sync(operation);
            synchronized (store) {
                store.queue.remove(operation);
            }
        }
    }

    /** Serialized topic operations waiting for the server. */
    public static final class TopicsStore {
        public final ArrayDeque<String> queue = new ArrayDeque<>();
    }
}
