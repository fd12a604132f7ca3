package app.exec;

import java.util.concurrent.Executor;

/** Runs each task at once on the caller's thread (the kind used here is 2). */
public final class SimpleExecutor implements Executor {
    public final int kind;

    public SimpleExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
