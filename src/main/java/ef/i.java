package ef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A Firebase plugin: its per-app entries and the cleanups that a core re-initialisation runs. */
public class i {
    public static final HashMap<String, fb.m_2> v = new HashMap<>();
    public final List<Runnable> cleanups = new ArrayList<>();

    public void a() {
        for (Runnable cleanup : cleanups) {
            cleanup.run();
        }
        cleanups.clear();
    }
}
