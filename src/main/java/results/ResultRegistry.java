package results;

/** Registry of pending results. */
public final class ResultRegistry {
    private ResultRegistry() {
    }

    public interface Listener {
    }
}
