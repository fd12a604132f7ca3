package app.queue;

import java.util.ArrayList;

import app.work.QueuedTask;

/** Tasks run in order; current is set while one runs elsewhere. */
public final class TaskQueue {
    public final ArrayList<QueuedTask> pending = new ArrayList<>();
    public Object current;
}
