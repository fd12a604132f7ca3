package viewcompat;

/**
 * The app's handler of key events that no view consumed.
 */
public interface UnhandledKeyHandler {
    // Returns true when the key event was consumed.
    boolean onUnhandledKey();
}
