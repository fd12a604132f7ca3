/*
 * Counts pending reporters under one lock. When the count falls back to zero, it posts a single
 * deferred action to the executor. runReport then calls the report function only if no reporter is
 * pending and none was reported before. After that, adds and removes are ignored, so the report is
 * invoked at most once.
 */
package app.runnables;

import java.util.concurrent.Executor;

import app.functions.NoArgFunction;

/**
 * Reports the activity fully drawn once every added reporter is removed. The report runs on the
 * executor, and only once.
 */
public final class FullyDrawnTracker {
    public final Executor executor;
    public final NoArgFunction reportFullyDrawn;
    public final Object lock = new Object();
    public int reporterCount;
    /**
     * Stops a second action from being queued while one is pending. runReport clears it first, so
     * a later removal can post again.
     */
    public boolean reportPosted;
    public boolean reported;

    public FullyDrawnTracker(Executor executor, NoArgFunction reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public void addReporter() {
        synchronized (lock) {
            if (!reported) {
                reporterCount++;
            }
        }
    }

    public void removeReporter() {
        synchronized (lock) {
            // A remove with nothing counted is ignored, so the count never goes below zero.
            if (reported || reporterCount == 0) {
                return;
            }
            reporterCount--;
            if (reporterCount == 0 && !reportPosted) {
                reportPosted = true;
                executor.execute(new DeferredActionRunnable(1, this));
            }
        }
    }

    public static void runReport(FullyDrawnTracker tracker) {
        synchronized (tracker.lock) {
            tracker.reportPosted = false;
            // Rechecks because a reporter may be added between posting and running. For example,
            // add, then remove (posts), then add: the count is 1 here, nothing is reported, and
            // the next remove posts again.
            if (tracker.reporterCount == 0 && !tracker.reported) {
                tracker.reportFullyDrawn.invoke();
                tracker.reported = true;
            }
        }
    }
}
