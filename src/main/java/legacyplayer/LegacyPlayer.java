package legacyplayer;

/** The legacy player's public side. */
public interface LegacyPlayer {

    /** Legacy player events; each method does nothing unless overridden. */
    interface Listener {
        default void B(float volume) {
        }

        default void T(y5.i0_2 mediaItem, int reason) {
        }
    }
}
