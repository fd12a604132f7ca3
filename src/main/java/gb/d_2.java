package gb;

import java.util.concurrent.atomic.AtomicReference;

import app.plugins.PluginHandler;

/** Holds the auth component once it arrives. */
public final class d_2 {
    public final AtomicReference<ab.a_2> b = new AtomicReference<>();

    /** Takes the component when the deferred one arrives. */
    public d_2(ec.a_2 deferred) {
        deferred.whenAvailable(new PluginHandler(11, this));
    }
}
