/*
 * Requests tiles for one tile overlay. a_2 posts a request for its x and y to the main thread
 * through the shared handler, then blocks its caller until success or failure releases its latch.
 */
package hf;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

import app.dispatch.DispatchRunnable;
import googlemaps.MapMessages;

/** Asks Dart for the tiles of one tile overlay. */
public final class c1_2 {
    public final String b;
    public final MapMessages.CallbackApi c;
    final Handler handler = new Handler(Looper.getMainLooper());

    public c1_2(MapMessages.CallbackApi api, String tileOverlayId) {
        this.c = api;
        this.b = tileOverlayId;
    }

    /** Waits for one tile on a worker thread while the request runs on the main thread. */
    public static final class a_2 {
        public final c1_2 this$0;
        public final int x;
        public final int y;
        public final int d;
        private final CountDownLatch latch = new CountDownLatch(1);
        public Object tile;
        public Throwable error;

        public a_2(c1_2 controller, int x, int y, int zoom) {
            this$0 = controller;
            this.x = x;
            this.y = y;
            this.d = zoom;
        }

        public Object getTile() throws InterruptedException {
            this$0.handler.post(new DispatchRunnable(this, 0, new MapMessages.r0_2((long) x, (long) y)));
            // The caller must not be the main thread, because the posted runnable needs that
            // thread while this await blocks.
            latch.await();
            // After failure, tile stays null and error holds the cause. The latch counts down only
            // once, so a second call on the same object posts again but no longer waits.
            return tile;
        }

        public void success(Object result) {
            tile = result;
            latch.countDown();
        }

        public void failure(Throwable e) {
            error = e;
            latch.countDown();
        }
    }
}
