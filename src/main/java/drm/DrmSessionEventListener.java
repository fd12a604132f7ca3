/*
 * Declares a DRM session listener whose error callback defaults to doing nothing, plus a
 * dispatcher that keeps handler and listener pairs and posts each event to every listener on its
 * paired handler.
 */
package drm;

import android.os.Handler;
import android.util.Pair;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Receives DRM session events.
 */
public interface DrmSessionEventListener {
    void onDrmKeysLoaded();

    default void onDrmSessionManagerError(Exception error) {
    }

    /** Delivers each event to every listener on the listener's own handler. */
    final class EventDispatcher {
        /**
         * The copy-on-write list lets the dispatch loops iterate a snapshot while listeners are
         * added from other threads.
         */
        public final CopyOnWriteArrayList<Pair<Handler, DrmSessionEventListener>> listeners = new CopyOnWriteArrayList<>();

        public void addEventListener(Handler handler, DrmSessionEventListener listener) {
            listeners.add(Pair.create(handler, listener));
        }

        public void drmKeysLoaded() {
            for (Pair<Handler, DrmSessionEventListener> entry : listeners) {
                entry.first.post(entry.second::onDrmKeysLoaded);
            }
        }

        /** The session manager failed. */
        public void e(Exception error) {
            for (Pair<Handler, DrmSessionEventListener> entry : listeners) {
                // The lambda captures the error, so each posted runnable later delivers the same
                // exception on its handler's thread.
                entry.first.post(() -> entry.second.onDrmSessionManagerError(error));
            }
        }
    }
}
