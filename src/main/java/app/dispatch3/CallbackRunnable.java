/*
 * Packs three untyped arguments and an integer kind into a Runnable, so that one of several
 * deferred calls can be posted now and run later. run() switches on kind, casts first, second and
 * third to the types that branch expects, and forwards them to a method on an object reached
 * through first or second. Kinds 0 and 2 through 8 are matched explicitly. Every other value,
 * including 1, negatives and anything above 8, falls into the default branch, which treats the
 * arguments as a WebView callback. A mismatch between kind and the argument types shows up as
 * ClassCastException only when run() executes.
 */
package app.dispatch3;

import android.util.Pair;
import android.webkit.WebView;

import java.util.HashMap;

import of.r1_2;
import of.w1_2;
import of.x1_2;

public final class CallbackRunnable implements Runnable {
    /**
     * Fixed at construction and never validated, so a value with no matching case runs the default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0 -> {
                var holder = (y0_2.a_2) first;
                var pair = (Pair<Integer, l2.v_2.b_2>) second;
                var error = (Exception) third;
                // The pair's first element goes in as the Integer argument and its second as the
                // l2.v_2.b_2 argument, followed by the exception.
                holder.this$0.h.e0(pair.first, pair.second, error);
            }
            case 2 -> {
                var owner = (y5.m0_2) first;
                var holder = (collect.ImmutableList.Builder) second;
                var reply = (a7.t_2.b_2) third;
                // The builder is built when run() executes, not when this runnable is created.
                collect.ImmutableSequence item = holder.build();
                owner.c.l0(item, reply);
            }
            case 3 -> {
                var holder = (c6.g_2.a_2) first;
                var owner = (c6.g_2) second;
                var error = (Exception) third;
                owner.k0(holder.a, holder.b, error);
            }
            case 4 -> {
                var holder = (a7.v_2.a_2) first;
                var owner = (a7.v_2) second;
                var request = (a7.q_2) third;
                owner.o0(holder.a, holder.b, request);
            }
            case 5 -> {
                var owner = (eb.f_2) first;
                var runnable = (Runnable) second;
                var listener = (eb.g_2.b_2) third;
                // getClass() dereferences owner, so a null owner throws NullPointerException here,
                // before anything reaches the executor.
                owner.getClass();
                // This branch only schedules work: runnable and listener are wrapped in an e.p_2
                // constructed with 18 and handed to owner.r.
                owner.r.execute(new e.p_2(runnable, 18, listener));
            }
            case 6 -> {
                var owner = (s7.z_2) first;
                var listener = (ze.j_2.d_2) second;
                var queue = (ce.c_2) third;
                HashMap registry = ce.q_2.t;
                var task = new de.c_2(owner, listener);
                // task goes to queue.l twice: directly, and again inside an e.p_2 constructed with
                // 21 that also holds the queue.
                queue.l(task, new e.p_2(queue, 21, task));
            }
            case 7 -> {
                var owner = (ee.e_2) first;
                var method = (String) second;
                // All three values, including the untyped argument list, go through the parameter
                // check before owner.s is read.
                app.lang.Checks.checkParameterNotNull(owner, "this$0");
                app.lang.Checks.checkParameterNotNull(method, "$method");
                app.lang.Checks.checkParameterNotNull(third, "$arguments");
                ze.j_2 channel = owner.s;
                // When owner.s is null the call is skipped; otherwise invokeMethod receives null
                // as its third argument.
                if (channel != null) {
                    channel.invokeMethod(method, third, null);
                }
            }
            case 8 -> {
                var holder = (x1_2.a_2) first;
                var view = (WebView) second;
                var url = (String) third;
                // Each run builds a fresh w1_2 with 1 and passes holder itself as the first
                // argument to holder.b.b.
                var callback = new w1_2(1);
                holder.b.b(holder, view, url, callback);
            }
            default -> {
                var holder = (x1_2.b_2) first;
                var view = (WebView) second;
                var url = (String) third;
                // Default uses x1_2.b_2, reaches the target through holder.a and calls c with a
                // fresh r1_2 built with 3.
                var callback = new r1_2(3);
                holder.a.c(holder, view, url, callback);
            }
        }
    }
}
