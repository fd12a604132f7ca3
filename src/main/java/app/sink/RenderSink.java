package app.sink;

import app.runnables.MainThreadRunnable;

/** A render sink; a flush marks it flushed and refreshes it. */
public final class RenderSink {
    public final Runnable flushTask = new MainThreadRunnable(14, this);
    public boolean flushed;
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
