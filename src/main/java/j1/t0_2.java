package j1;

import java.util.ArrayList;
import java.util.List;

/** Runs the special effects of fragment operations. */
public class t0_2 {
    /** Pending operations. */
    public final List<c_2> b = new ArrayList<>();
    /** Running operations. */
    public final List<c_2> c = new ArrayList<>();

    /** A fragment operation: complete once each of its effects has completed. */
    public static class c_2 {
        public final List<f_2.g_2> effects = new ArrayList<>();
        public boolean complete;

        public void c(f_2.g_2 effect) {
            if (effects.remove(effect) && effects.isEmpty()) {
                complete = true;
            }
        }
    }

    public static class b_2 extends c_2 {
    }
}
