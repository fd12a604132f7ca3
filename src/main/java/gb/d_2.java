package gb;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the auth component once it arrives. */
public final class d_2 {
    public final AtomicReference<ab.a_2> b = new AtomicReference<>();
}
