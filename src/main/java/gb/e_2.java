package gb;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the app check component once it arrives. */
public final class e_2 {
    public final AtomicReference<cb.a_2> b = new AtomicReference<>();
}
