// Stand-in for the media analytics collector (the player library's component that turns media
// source and DRM events into analytics events): keeps each event it is given, in order, in events.
package x1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import l2.q_2;
import l2.t_2;
import l2.v_2;

/**
 * Appends each media source and DRM event to events as a list of the method's name and its
 * arguments, in call order; unlike the library's collector, this stub notifies no analytics
 * listeners.
 */
public class c0 implements l2.z_2 {
    public final s1.b_2 clock;
    public final List<List<Object>> events = new ArrayList<>();

    public c0() {
        this(null);
    }

    public c0(s1.b_2 clock) {
        this.clock = clock;
    }

    private void record(Object... event) {
        events.add(Arrays.asList(event));
    }

    public void e0(int windowIndex, v_2.b_2 id, Exception error) {
        record("e0", windowIndex, id, error);
    }

    public void m0(int windowIndex, v_2.b_2 id, q_2 load, t_2 data, java.io.IOException error, boolean canceled) {
        record("m0", windowIndex, id, load, data, error, canceled);
    }

    public void Z(int windowIndex, v_2.b_2 id, int state) {
        record("Z", windowIndex, id, state);
    }

    public void T(int windowIndex, v_2.b_2 id, q_2 load, t_2 data) {
        record("T", windowIndex, id, load, data);
    }

    public void i0(int windowIndex, v_2.b_2 id, q_2 load, t_2 data) {
        record("i0", windowIndex, id, load, data);
    }

    public void S(int windowIndex, v_2.b_2 id, q_2 load, t_2 data) {
        record("S", windowIndex, id, load, data);
    }

    @Override
    public void h0(int windowIndex, v_2.b_2 id, t_2 data) {
        record("h0", windowIndex, id, data);
    }

    public void n0(int windowIndex, v_2.b_2 id) {
        record("n0", windowIndex, id);
    }
}
