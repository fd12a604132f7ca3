package callbacks;

/**
 * Holds the Callback marker of the older player's listener registry.
 */
public final class CallbackRegistry {
    public interface Callback {}
}
