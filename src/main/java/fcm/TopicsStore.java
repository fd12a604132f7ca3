package fcm;

import java.util.ArrayDeque;

/** The queue of topic operations not yet sent; writers lock the store. */
public final class TopicsStore {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
}
