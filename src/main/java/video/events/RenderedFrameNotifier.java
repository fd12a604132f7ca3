/*
 * Runnable that reports the first rendered frame. run passes the stored timestamp and output
 * surface to the dispatcher's listener.onRenderedFirstFrame. Because it holds these values, it can
 * be posted to a Handler and run later.
 */
package video.events;

import android.view.Surface;

import util.MediaUtil;

public final class RenderedFrameNotifier implements Runnable
{
	public final VideoRendererEventListener.EventDispatcher dispatcher;
	
	public final Object surface;
	
	public final long timeUs;
	
	@Override
	public final void run()
	{
		VideoRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
		int sdkInt = MediaUtil.sdkInt;
		dispatcher.listener.onRenderedFirstFrame(timeUs, surface);
	}
	
	public RenderedFrameNotifier(VideoRendererEventListener.EventDispatcher dispatcher, Surface surface, long timeUs)
	{
		this.dispatcher = dispatcher;
		this.surface = surface;
		this.timeUs = timeUs;
	}
}
