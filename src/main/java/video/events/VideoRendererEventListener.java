/*
 * Declares callbacks for video rendering events: decoder setup and release, enable and disable
 * with DecoderStats, format and size changes, dropped frames, processing offsets and the first
 * rendered frame. EventDispatcher pairs a listener with a Handler so that events can be posted to
 * that handler's thread.
 */
package video.events;

import android.os.Handler;

import app.runnables.IndexedRunnable;

import decoder.DecoderStats;
import decoder.ReuseEvaluation;
import player.PlayerCore;
import player.TrackFormat;

public interface VideoRendererEventListener
{
	void onDroppedFrames(long elapsedMs, int droppedFrameCount);

	void onVideoCodecError(Exception error);

	void onVideoDecoderInitialized(long initializedTimestampMs, long initializationDurationMs, String decoderName);

	void onVideoDecoderReleased(String decoderName);

	void onVideoDisabled(DecoderStats counters);

	void onVideoEnabled(DecoderStats counters);

	void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount);

	void onVideoInputFormatChanged(TrackFormat format, ReuseEvaluation decoderReuseEvaluation);

	void onVideoSizeChanged(VideoSize videoSize);

	void onRenderedFirstFrame(long timeUs, Object output);
	
	@Deprecated
	void onRenderedFirstFrameLegacy();
	
	final class EventDispatcher
	{
		public final VideoRendererEventListener listener;
		
		public final Handler handler;
		
		/**
		 * The PlayerCore.EventForwarder is stored as the listener that events reach.
		 */
		public EventDispatcher(Handler handler, PlayerCore.EventForwarder listener)
		{
			this.handler = handler;
			this.listener = listener;
		}
		
		public final void postDecoderCounters(DecoderStats counters)
		{
			// Takes the counters' lock so that updates made under it are visible here.
			synchronized(counters) {}
			Handler eventHandler = handler;
			// With no handler, nothing is posted and the counters are not reported.
			if(eventHandler != null)
			{
				eventHandler.post(new IndexedRunnable(this, 17, counters));
			}
		}
	}
}
