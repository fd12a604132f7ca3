/*
 * Checks how video events travel from VideoRendererEventListener.EventDispatcher to PlayerCore
 * through its EventForwarder, and how VideoSize compares and hashes. dispatcher() presets the
 * player's decoder counters, so a test can see whether a posted event cleared them. With a null
 * handler, nothing is posted to the main looper, yet the first-frame event still reaches the
 * player.
 */
package video.events;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.os.*;
import android.view.Surface;
import decoder.DecoderStats;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import player.PlayerCore;

@RunWith(RobolectricTestRunner.class)
public class VideoEventsTest {
    final PlayerCore player = new PlayerCore();
    final DecoderStats counters = new DecoderStats();

    VideoRendererEventListener.EventDispatcher dispatcher(Handler handler) {
        player.videoDecoderCounters = counters;
        return new VideoRendererEventListener.EventDispatcher(handler, new PlayerCore.EventForwarder(player));
    }

    @Test
    public void firstFrame() {
        Surface surface = new Surface(new SurfaceTexture(0));
        // RenderedFrameNotifier passes the surface and the time 1234 to the player even when the
        // handler is null.
        new RenderedFrameNotifier(dispatcher(null), surface, 1234L).run();
        assertSame(surface, player.renderedFirstFrameOutput);
        assertEquals(1234L, player.renderedFirstFrameTimeUs);
    }

    @Test
    public void countersPosted() {
        dispatcher(new Handler(Looper.getMainLooper())).postDecoderCounters(counters);
        // The event is posted to the main looper, so the counters stay set until the looper is
        // idled, and then the player clears them.
        assertSame(counters, player.videoDecoderCounters);
        ShadowLooper.idleMainLooper();
        assertNull(player.videoDecoderCounters);
    }

    @Test
    public void countersSkippedWithoutHandler() {
        dispatcher(null).postDecoderCounters(counters);
        ShadowLooper.idleMainLooper();
        assertSame(counters, player.videoDecoderCounters);
    }

    @Test
    public void videoSize() {
        VideoSize size = new VideoSize(2, 3, 0, 1.5f);
        // Equality compares width, height, rotation and pixel ratio, and changing any one of the
        // four breaks it.
        assertEquals(size, new VideoSize(2, 3, 0, 1.5f));
        assertNotEquals(size, new VideoSize(9, 3, 0, 1.5f));
        assertNotEquals(size, new VideoSize(2, 9, 0, 1.5f));
        assertNotEquals(size, new VideoSize(2, 3, 90, 1.5f));
        assertNotEquals(size, new VideoSize(2, 3, 0, 2f));
        assertEquals(6527112 + Float.floatToRawIntBits(1.5f), size.hashCode());
        assertEquals("0123", VideoSize.FIELD_WIDTH + VideoSize.FIELD_HEIGHT
                + VideoSize.FIELD_UNAPPLIED_ROTATION_DEGREES + VideoSize.FIELD_PIXEL_WIDTH_HEIGHT_RATIO);
    }
}
