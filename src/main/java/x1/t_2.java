/*
 * Runs as a critical section of a synchronization guard: it stores the event for its transport
 * context and then schedules that context's upload. Because of that order, the scheduled work
 * finds the event already stored.
 */
package x1;

import synchronization.SynchronizationGuard;

/** Stores one event for its transport context and schedules its upload. */
public final class t_2 implements SynchronizationGuard.CriticalSection<Object> {
    public final s5.a_2 scheduler;
    public final n5.s_2 context;
    public final n5.h_2 event;

    public t_2(s5.a_2 scheduler, n5.s_2 context, n5.h_2 event) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public Object execute() {
        scheduler.e.persist(context, event);
        scheduler.e.schedule(context, 1);
        // The section has no value to hand back, so it returns null.
        return null;
    }
}
