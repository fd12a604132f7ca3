// Stand-in for the legacy player's analytics collector (the library component that turns media
// source, DRM and queue events into analytics events): keeps each event, in order, in events.
package y5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import a7.n_2;
import a7.q_2;
import a7.t_2;

/**
 * Appends each media source, DRM and queue event to events as its name plus its arguments, in call
 * order, with a DRM session acquisition recorded as "acquired"; unlike the library's collector,
 * this stub notifies no analytics listeners.
 */
public class LegacyAnalyticsCollector implements a7.v_2, c6.g_2 {
    public final List<List<Object>> events = new ArrayList<>();

    private void record(Object... event) {
        events.add(Arrays.asList(event));
    }

    public void h0(int windowIndex, t_2.b_2 id, n_2 load, q_2 data, java.io.IOException error, boolean canceled) {
        record("h0", windowIndex, id, load, data, error, canceled);
    }

    public void g0(int windowIndex, t_2.b_2 id, n_2 load, q_2 data) {
        record("g0", windowIndex, id, load, data);
    }

    public void l0(collect.ImmutableSequence<t_2.b_2> queue, t_2.b_2 readingPeriodId) {
        record("l0", queue, readingPeriodId);
    }

    @Override
    public void o0(int windowIndex, t_2.b_2 id, q_2 data) {
        record("o0", windowIndex, id, data);
    }

    @Override
    public void Y(int windowIndex, t_2.b_2 id, n_2 load, q_2 data) {
        record("Y", windowIndex, id, load, data);
    }

    @Override
    public void m0(int windowIndex, t_2.b_2 id, n_2 load, q_2 data) {
        record("m0", windowIndex, id, load, data);
    }

    @Override
    public void k0(int windowIndex, t_2.b_2 id, Exception error) {
        record("k0", windowIndex, id, error);
    }

    @Override
    public void onDrmSessionAcquired(int windowIndex, t_2.b_2 id, int state) {
        record("acquired", windowIndex, id, state);
    }

    public void a0(int windowIndex, t_2.b_2 id) {
        record("a0", windowIndex, id);
    }

    @Override
    public void j0(int windowIndex, t_2.b_2 id) {
        record("j0", windowIndex, id);
    }
}
