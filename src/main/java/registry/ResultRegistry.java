package registry;

/** Keeps callbacks for results that arrive later. */
public final class ResultRegistry {

    private ResultRegistry() {
    }

    public interface Callback {
    }
}
