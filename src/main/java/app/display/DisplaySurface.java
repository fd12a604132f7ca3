package app.display;

import app.runnables.MainThreadRunnable;

/** A placeholder display surface. */
public final class DisplaySurface {
    public final Runnable releaseTask = new MainThreadRunnable(11, this);
    public boolean released;

    public void release() {
        released = true;
    }

    public static final class Defaults {
        public static int count;
    }
}
