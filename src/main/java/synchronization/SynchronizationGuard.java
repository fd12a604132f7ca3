package synchronization;

/** Runs work while no other work of the same store runs. */
public interface SynchronizationGuard {
    <T> T c(CriticalSection<T> section);

    /** The guarded work. */
    interface CriticalSection<T> {
        T execute();
    }
}
