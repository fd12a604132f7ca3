package eb;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.dispatch3.CallbackRunnable;

/** Schedules work on a timer thread and runs it on the executor r. */
public final class f_2 {
    public final ExecutorService r;
    private final ScheduledExecutorService scheduler;

    public f_2(ExecutorService r, ScheduledExecutorService scheduler) {
        this.r = r;
        this.scheduler = scheduler;
    }

    /** Runs the command on r after the delay; the returned future completes when it has run. */
    public g_2<Void> schedule(Runnable command, long delay, TimeUnit unit) {
        g_2<Void> future = new g_2<>();
        scheduler.schedule(new CallbackRunnable(this, command, future.completer, 5), delay, unit);
        return future;
    }
}
