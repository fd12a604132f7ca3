package ye;

/** The key-event channel. */
public final class d_2 {
    private d_2() {
    }

    /** Waits for Dart's answer to a key event. */
    public interface a_2 {
    }
}
