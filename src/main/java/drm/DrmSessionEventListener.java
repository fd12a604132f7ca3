package drm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Told of DRM session events. */
public interface DrmSessionEventListener {

    default void onDrmSessionManagerError(Exception error) {
    }

    /** Hands DRM events on to its listeners. */
    final class EventDispatcher {
        public final List<DrmSessionEventListener> listeners = new CopyOnWriteArrayList<>();

        /** The session manager failed. */
        public void e(Exception error) {
            for (DrmSessionEventListener listener : listeners) {
                listener.onDrmSessionManagerError(error);
            }
        }
    }
}
