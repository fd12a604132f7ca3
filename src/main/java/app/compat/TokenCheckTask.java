package app.compat;

/** Tells the watcher which activity token is being recreated. */
public final class TokenCheckTask implements Runnable {
    public final RecreateHelper.LifecycleWatcher watcher;
    public final Object token;

    public TokenCheckTask(RecreateHelper.LifecycleWatcher watcher, Object token) {
        this.watcher = watcher;
        this.token = token;
    }

    @Override
    public void run() {
        watcher.currentToken = token;
    }
}
