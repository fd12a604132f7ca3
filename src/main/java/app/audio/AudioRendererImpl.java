package app.audio;

/** The audio renderer; timedOut marks an audio sink idle too long. */
public class AudioRendererImpl {
    public boolean timedOut;

    /** The renderer's audio sink listener. */
    public static final class Listener {
        public final AudioRendererImpl this$0;

        public Listener(AudioRendererImpl renderer) {
            this$0 = renderer;
        }
    }
}
