package ec;

import java.util.ArrayList;
import java.util.List;

/** A component that may arrive later: each handler gets its provider once it is there. */
public final class a_2 {
    private final List<a_3> handlers = new ArrayList<>();
    private b_2 provider;

    public interface a_3 {
        void i(b_2 provider);
    }

    /** Calls the handler now if the component is there, else when it arrives. */
    public void whenAvailable(a_3 handler) {
        b_2 available;
        synchronized (this) {
            available = provider;
            if (available == null) {
                handlers.add(handler);
                return;
            }
        }
        handler.i(available);
    }

    /** The component arrived. */
    public void set(b_2 provider) {
        List<a_3> waiting;
        synchronized (this) {
            this.provider = provider;
            waiting = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (a_3 handler : waiting) {
            handler.i(provider);
        }
    }
}
