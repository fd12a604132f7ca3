package ye;

/** The key-event channel's types. */
public interface d_2 {

    /** Waits for Dart's answer to one key event. */
    interface a_2 {
    }
}
