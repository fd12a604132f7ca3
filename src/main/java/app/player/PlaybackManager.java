/*
 * Collects playback work in a thread-safe queue that runPending drains; DispatchTask with kind 9
 * is the runnable that calls runPending.
 */
package app.player;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.runnables.DeferredActionRunnable;

/** Queues playback work; its executor runs it. */
public final class PlaybackManager {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ConcurrentLinkedQueue<Runnable> pending = new ConcurrentLinkedQueue<>();

    public void enqueue(Runnable work) {
        pending.add(work);
        new DeferredActionRunnable(9, this).run();
    }

    public void runPending() {
        Runnable work;
        // Polls until the queue is empty, so work added during draining also runs here; every item
        // runs on the calling thread.
        while ((work = pending.poll()) != null) {
            work.run();
        }
    }
}
