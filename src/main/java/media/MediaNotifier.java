package media;

/** Tells listeners about media changes. */
public final class MediaNotifier {

    private MediaNotifier() {
    }

    public interface Listener {
    }
}
