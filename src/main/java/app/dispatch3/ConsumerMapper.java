/*
 * One int-tagged object that serves as a mapping function, a listener event and a consumer.
 * apply() picks a conversion by kind, while invoke() and accept() pass kind itself as the argument
 * to the target.
 */
package app.dispatch3;

public final class ConsumerMapper
        implements ba.d_2,
                   util.ListenerSet.Event,
                   t7.f_2 {
    public final int kind;

    public ConsumerMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0 -> {
                return new x1.c0((s1.b_2) obj);
            }
            case 1 -> {
                return collect.ImmutableList.J(((n2.h_2) obj).r);
            }
            // Any kind other than 0 or 1 casts the input and returns it unchanged.
            default -> {
                return (o3.j_2) obj;
            }
        }
    }

    @Override
    public void invoke(Object target) {
        ((player.Player.Listener) target).K(this.kind);
    }

    @Override
    public void accept(Object target) {
        ((c6.g_2.a_2) target).d(this.kind);
    }
}
