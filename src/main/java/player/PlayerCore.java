/*
 * Keeps the state that the video renderer reports, and republishes size changes to player
 * listeners. EventForwarder is the renderer's listener. Enabling stores the decoder counters,
 * disabling clears them, and the first rendered frame records its output and time. A size change
 * stores the new size, queues event 25 on the ListenerSet and then flushes it.
 */
package player;

import decoder.DecoderStats;
import decoder.ReuseEvaluation;
import video.events.VideoRendererEventListener;
import video.events.VideoSize;

/**
 * The player. Its internals are not rebuilt here: it keeps what its renderers report.
 */
public class PlayerCore {
    /**
     * Null after onVideoDisabled until the next onVideoEnabled.
     */
    public DecoderStats videoDecoderCounters;

    public Object renderedFirstFrameOutput;

    /**
     * Written in the same call as renderedFirstFrameOutput, so the two describe the same frame.
     */
    public long renderedFirstFrameTimeUs;

    /**
     * Written before listeners are told, so a listener that reads it during event 25 sees the new
     * size.
     */
    public VideoSize videoSize;

    /** The current media metadata. */
    public Object K;

    /** The player's listener for its renderers' events. */
    public static final class EventForwarder implements VideoRendererEventListener {
        /**
         * The outer player whose fields every callback writes.
         */
        public final PlayerCore this$0;

        public EventForwarder(PlayerCore player) {
            this$0 = player;
        }

        @Override
        public void onVideoEnabled(DecoderStats counters) {
            this$0.videoDecoderCounters = counters;
        }

        @Override
        public void onVideoDisabled(DecoderStats counters) {
            this$0.videoDecoderCounters = null;
        }

        @Override
        public void onRenderedFirstFrame(long timeUs, Object output) {
            this$0.renderedFirstFrameOutput = output;
            this$0.renderedFirstFrameTimeUs = timeUs;
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            this$0.videoSize = videoSize;
            // The number 25 serves both as the queued event's flag and as the TaggedCallback's
            // tag; flushEvents follows at once, in the same call.
            this$0.listeners.queueEvent(25, new unnamed.TaggedCallback(25, videoSize)::invoke);
            this$0.listeners.flushEvents();
        }

        // No renderer in this tree reports the events below.
        @Override
        public void onDroppedFrames(long elapsedMs, int droppedFrameCount) {}

        @Override
        public void onVideoCodecError(Exception error) {}

        @Override
        public void onVideoDecoderInitialized(long initializedTimestampMs, long initializationDurationMs, String decoderName) {}

        @Override
        public void onVideoDecoderReleased(String decoderName) {}

        @Override
        public void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount) {}

        @Override
        public void onVideoInputFormatChanged(TrackFormat format, ReuseEvaluation decoderReuseEvaluation) {}

        @Override
        public void onRenderedFirstFrameLegacy() {}
    }

    public Object J;

    /** Player listeners; ProgressCallback reports each listener's finished iteration. */
    @SuppressWarnings("unchecked")
    public final util.ListenerSet<Player.Listener> listeners = new util.ListenerSet<>(new app.dispatch3.ProgressCallback(this));
}
