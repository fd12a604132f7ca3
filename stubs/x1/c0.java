// Stand-in for the media analytics collector (the player library's component that turns media
// source and DRM events into analytics events): keeps each event it is given, in order, in events.
package x1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import l2.v_2;

public class c0 {
    public final List<List<Object>> events = new ArrayList<>();

    private void record(Object... event) {
        events.add(Arrays.asList(event));
    }

    public void n0(int windowIndex, v_2.b_2 id) {
        record("n0", windowIndex, id);
    }
}
