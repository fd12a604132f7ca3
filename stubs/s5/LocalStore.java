// Stand-in for the device's event store and upload work scheduler of the transport runtime: keeps
// each stored event with its context, and each scheduled upload, in lists; uploads nothing.
package s5;

import java.util.ArrayList;
import java.util.List;

import synchronization.SynchronizationGuard;

public final class LocalStore implements SynchronizationGuard {
    public final List<Object[]> stored = new ArrayList<>();
    public final List<n5.s_2> scheduled = new ArrayList<>();

    @Override
    public synchronized <T> T runCriticalSection(CriticalSection<T> section) {
        return section.execute();
    }

    public void persist(n5.s_2 context, n5.h_2 event) {
        stored.add(new Object[] {context, event});
    }

    public void schedule(n5.s_2 context, int attempt) {
        scheduled.add(context);
    }
}
