package synchronization;

/** Runs critical sections one at a time. */
public class SynchronizationGuard {

    public synchronized <T> T runCriticalSection(CriticalSection<T> section) {
        return section.execute();
    }

    public interface CriticalSection<T> {
        T execute();
    }
}
