package gb;

import java.util.concurrent.atomic.AtomicReference;

import app.plugins.PluginHandler;

/** Holds the app check component once it arrives. */
public final class e_2 {
    public final AtomicReference<cb.a_2> b = new AtomicReference<>();

    /** Takes the component when the deferred one arrives. */
    public e_2(ec.a_2 deferred) {
        deferred.whenAvailable(new PluginHandler(12, this));
    }
}
