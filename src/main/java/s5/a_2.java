/*
 * Schedules each event by posting a WebViewRequestErrorRunnable to the executor, so schedule
 * returns before the work runs. The runnable gets this scheduler, with its backend registry c and
 * store e, along with the context, callback and event.
 */
package s5;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.dispatch3.WebViewRequestErrorRunnable;

/** Schedules events: each goes to its backend, then to the store, on the executor. */
public final class a_2 {
    /**
     * A shared logger, named after this class.
     */
    public static final Logger f = Logger.getLogger(a_2.class.getName());
    public final o5.BackendRegistry c;
    public final LocalStore e;
    private final Executor executor;

    public a_2(Executor executor, o5.BackendRegistry c, LocalStore store) {
        this.executor = executor;
        this.c = c;
        this.e = store;
    }

    public void schedule(n5.s_2 context, n5.n_2 event, app.dispatch3.d0_2 callback) {
        // The runnable takes this, context, callback, event, with the callback before the event,
        // unlike schedule's parameter order; its last argument is 1.
        executor.execute(new WebViewRequestErrorRunnable(this, context, callback, event, 1));
    }
}
