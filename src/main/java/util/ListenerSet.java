package util;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

import p1.k_2;

/**
 * Player listeners. Queued events go to the listeners present when they were queued; after a
 * flush, each listener that got events is told which flags it got.
 */
public final class ListenerSet<T> {
    private final CopyOnWriteArraySet<Holder<T>> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();
    private final b_2<T> iterationFinishedEvent;

    public ListenerSet(b_2<T> iterationFinishedEvent) {
        this.iterationFinishedEvent = iterationFinishedEvent;
    }

    public void add(T listener) {
        listeners.add(new Holder<>(listener));
    }

    public void queueEvent(int eventFlag, Event<T> event) {
        CopyOnWriteArraySet<Holder<T>> snapshot = new CopyOnWriteArraySet<>(listeners);
        queued.add(() -> {
            for (Holder<T> holder : snapshot) {
                holder.flags.a(eventFlag);
                holder.pending = true;
                event.invoke(holder.listener);
            }
        });
    }

    public void flushEvents() {
        while (!queued.isEmpty()) {
            queued.removeFirst().run();
        }
        for (Holder<T> holder : listeners) {
            if (holder.pending) {
                k_2 flags = holder.flags.build();
                holder.flags = new k_2.Builder();
                holder.pending = false;
                iterationFinishedEvent.e(holder.listener, flags);
            }
        }
    }

    private static final class Holder<T> {
        final T listener;
        k_2.Builder flags = new k_2.Builder();
        boolean pending;

        Holder(T listener) {
            this.listener = listener;
        }
    }

    /** One listener call. */
    public interface Event<T> {
        void invoke(T listener);
    }

    /** Called once per listener after a flush, with the flags of the events it got. */
    public interface b_2<T> {
        void e(T listener, k_2 flags);
    }
}
