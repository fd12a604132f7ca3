package ce;

import android.os.Handler;

import app.dispatch.DispatchRunnable;

/** A worker on a handler: runs tasks, keeps the last one in f and then runs e. */
public final class f_2 {
    public final Handler handler;
    public final Runnable e;
    public e_2 f;

    public f_2(Handler handler, Runnable onTaskDone) {
        this.handler = handler;
        this.e = onTaskDone;
    }

    public void post(e_2 task) {
        handler.post(new DispatchRunnable(this, 20, task));
    }
}
