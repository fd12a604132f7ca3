package playerimpl;

/** The player's playback thread. */
public final class PlaybackThread {
    private PlaybackThread() {
    }

    public interface Callback {
    }
}
