package app.dispatch3;

/** The player's internal side: delivers player messages. */
public final class i0_2 {
    public static final int n0 = 15;

    /** Delivers the message unless it was cancelled, then marks it processed. */
    public static void d(a1_2 message) throws l_2 {
        try {
            if (!message.cancelled) {
                message.target.handleMessage(message.type, message.payload);
            }
        } finally {
            message.processed = true;
        }
    }
}
