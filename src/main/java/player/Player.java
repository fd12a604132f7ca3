package player;

/** The player's public side. */
public interface Player {

    /** Player events; each method does nothing unless overridden. */
    interface Listener {
        default void K(int value) {
        }

        default void B(float volume) {
        }

        default void H(int reason) {
        }

        default void N(int width, int height) {
        }

        default void Q(Object value) {
        }

        default void I() {
        }
    }
}
