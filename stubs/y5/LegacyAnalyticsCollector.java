// Stand-in for the legacy player's analytics collector (the library component that turns media
// source events and queue updates into analytics events): keeps each event, in order, in events.
package y5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import a7.t_2;

public class LegacyAnalyticsCollector {
    public final List<List<Object>> events = new ArrayList<>();

    private void record(Object... event) {
        events.add(Arrays.asList(event));
    }

    public void a0(int windowIndex, t_2.b_2 id) {
        record("a0", windowIndex, id);
    }
}
