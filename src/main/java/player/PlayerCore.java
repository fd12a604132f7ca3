package player;

/** The player implementation. */
public class PlayerCore {
    /** The current media metadata. */
    public Object K;

    /** Forwards the player's component events to its listeners. */
    public static final class EventForwarder {
        public final PlayerCore this$0;

        public EventForwarder(PlayerCore player) {
            this$0 = player;
        }
    }
}
