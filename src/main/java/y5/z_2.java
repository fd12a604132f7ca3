package y5;

/** The legacy player implementation. */
public class z_2 {
    /** The current media metadata. */
    public Object M;

    /** Forwards the player's component events to its listeners. */
    public static final class b_2 {
        public final z_2 this$0;

        public b_2(z_2 player) {
            this$0 = player;
        }
    }

    public static int e0;
}
