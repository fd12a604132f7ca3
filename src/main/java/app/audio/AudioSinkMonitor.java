package app.audio;

import app.runnables.MainThreadRunnable;

/** Watches how long the audio sink stays idle; MainThreadRunnable(2) checks it for a timeout. */
public final class AudioSinkMonitor {
    public final Object listener;
    public final Runnable timeoutCheck = new MainThreadRunnable(2, this);
    public long idleTime;

    public AudioSinkMonitor(Object listener) {
        this.listener = listener;
    }
}
