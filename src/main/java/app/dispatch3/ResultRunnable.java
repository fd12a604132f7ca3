/*
 * Forwards a deferred call whose last argument is an l2.t_2. Kind 0 splits a Pair into an Integer
 * and an l2.v_2.b_2 and calls holder.this$0.h.T with the request and fourth. Any other kind calls
 * h0 on second, passing owner.a from first, the third value and fourth.
 */
package app.dispatch3;

import android.util.Pair;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed field, so unlike the other values it needs no cast in run().
     */
    public final l2.t_2 fourth;

    public ResultRunnable(Object first, Object second, Object third, l2.t_2 fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        var fourth = this.fourth;
        var third = this.third;
        var second = this.second;
        var first = this.first;
        switch (kind) {
            case 0 -> {
                var holder = (y0_2.a_2) first;
                var pair = (Pair<Integer, l2.v_2.b_2>) second;
                var request = (l2.q_2) third;
                holder.this$0.h.T(pair.first, pair.second, request, fourth);
            }
            default -> {
                var owner = (l2.z_2.a_2) first;
                var holder = (l2.z_2) second;
                var reply = (l2.v_2.b_2) third;
                holder.h0(owner.a, reply, fourth);
            }
        }
    }
}
