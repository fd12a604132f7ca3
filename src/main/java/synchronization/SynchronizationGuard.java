package synchronization;

/** Runs work so that no other guarded work runs at the same time. */
public interface SynchronizationGuard {
    <T> T runCriticalSection(CriticalSection<T> section);

    interface CriticalSection<T> {
        T execute();
    }
}
