package legacyutil;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

import app.dispatch3.PairIntRunnable;
import p1.k_2;
import util.ListenerSet;

/**
 * Listeners of the legacy player. A queued event goes to the listeners present when it was
 * queued, except those removed before the flush; then each listener that got events is told
 * which flags it got.
 */
public final class LegacyListenerSet<T> {
    private final CopyOnWriteArraySet<c_2<T>> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();
    private final ListenerSet.b_2<T> iterationFinishedEvent;

    public LegacyListenerSet(ListenerSet.b_2<T> iterationFinishedEvent) {
        this.iterationFinishedEvent = iterationFinishedEvent;
    }

    public void add(T listener) {
        listeners.add(new c_2<>(listener));
    }

    public void remove(T listener) {
        for (c_2<T> holder : listeners) {
            if (holder.a.equals(listener)) {
                holder.d = true;
                listeners.remove(holder);
            }
        }
    }

    public void queueEvent(int eventFlag, Event<T> event) {
        queued.add(new PairIntRunnable(eventFlag, 1, new CopyOnWriteArraySet<>(listeners), event));
    }

    public void flushEvents() {
        while (!queued.isEmpty()) {
            queued.removeFirst().run();
        }
        for (c_2<T> holder : listeners) {
            if (!holder.d && holder.c) {
                k_2 flags = holder.b.build();
                holder.b = new k_2.Builder();
                holder.c = false;
                iterationFinishedEvent.e(holder.a, flags);
            }
        }
    }

    /** One listener call. */
    public interface Event<T> {
        void invoke(T listener);
    }

    /** A listener with the flags of the events it got (b), whether it got any (c), and whether it was removed (d). */
    public static final class c_2<T> {
        public final T a;
        public k_2.Builder b = new k_2.Builder();
        public boolean c;
        public boolean d;

        c_2(T a) {
            this.a = a;
        }
    }
}
