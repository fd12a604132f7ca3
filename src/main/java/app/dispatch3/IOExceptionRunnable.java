/*
 * Holds a call that carries an IOException and a boolean flag, and replays it when run() executes.
 * Kind 0 forwards to holder.this$0.h.m0 using l2 types; any other kind forwards to h0 using a7
 * types. In both, the pair is split into an Integer and a typed second element placed ahead of the
 * request, reply, error and flag.
 */
package app.dispatch3;

import android.util.Pair;

import java.io.IOException;

public final class IOExceptionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    /**
     * Raw Pair: its first element must be an Integer, and its second must be an l2.v_2.b_2 for
     * kind 0 or an a7.t_2.b_2 otherwise, or run() throws ClassCastException.
     */
    public final Pair pair;
    public final Object second;
    public final Object third;
    public final IOException error;
    public final boolean flag;

    public IOExceptionRunnable(Object first, Pair pair, Object second, Object third, IOException error, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.pair = pair;
        this.second = second;
        this.third = third;
        this.error = error;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        var pair = this.pair;
        var third = this.third;
        var second = this.second;
        var first = this.first;
        switch (kind) {
            case 0 -> {
                var holder = (y0_2.a_2) first;
                var request = (l2.q_2) second;
                var reply = (l2.t_2) third;
                var error = this.error;
                var flag = this.flag;
                holder.this$0.h.m0((Integer) pair.first, (l2.v_2.b_2) pair.second, request, reply, error, flag);
            }
            default -> {
                var holder = (y5.r0_2.a_2) first;
                var request = (a7.n_2) second;
                var reply = (a7.q_2) third;
                var error = this.error;
                var flag = this.flag;
                holder.this$0.h.h0((Integer) pair.first, (a7.t_2.b_2) pair.second, request, reply, error, flag);
            }
        }
    }
}
