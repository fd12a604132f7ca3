package ce;

/** A worker: runs tasks, keeps the last one in f and then runs e. */
public final class f_2 {
    public final Runnable e;
    public e_2 f;

    public f_2(Runnable onTaskDone) {
        this.e = onTaskDone;
    }
}
