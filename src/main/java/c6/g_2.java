/*
 * Declares DRM session callbacks, two of which have empty defaults. Its dispatcher holds a window
 * index, a media period id and listeners, and forwards an acquired-session state to each listener
 * with that index and id.
 */
package c6;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Legacy DRM session events. */
public interface g_2 {
    void j0(int windowIndex, a7.t_2.b_2 mediaPeriodId);

    default void k0(int windowIndex, a7.t_2.b_2 mediaPeriodId, Exception error) {
    }

    default void onDrmSessionAcquired(int windowIndex, a7.t_2.b_2 mediaPeriodId, int state) {
    }

    /** Sends the DRM events of one window and period to its listeners. */
    final class a_2 {
        public final int a;
        public final a7.t_2.b_2 b;
        /**
         * Copy-on-write, so listeners can be added or removed while d iterates over a snapshot,
         * without a concurrent-modification error.
         */
        public final List<g_2> listeners = new CopyOnWriteArrayList<>();

        public a_2(int a, a7.t_2.b_2 b) {
            this.a = a;
            this.b = b;
        }

        public void d(int state) {
            for (g_2 listener : listeners) {
                listener.onDrmSessionAcquired(a, b, state);
            }
        }
    }
}
