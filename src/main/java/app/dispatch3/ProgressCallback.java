/*
 * Wraps a player.PlayerCore so that one object can serve as two listener-set callbacks. invoke()
 * reads owner.J at each call, not at construction, and passes it to Q; e() ignores the event and
 * calls I.
 */
package app.dispatch3;

public final class ProgressCallback
        implements util.ListenerSet.b_2,
                   util.ListenerSet.Event {
    public final player.PlayerCore owner;

    public ProgressCallback(player.PlayerCore owner) {
        this.owner = owner;
    }

    @Override
    public final void invoke(Object target) {
        ((player.Player.Listener) target).Q(this.owner.J);
    }

    @Override
    public final void e(Object target, p1.k_2 event) {
        ((player.Player.Listener) target).I();
    }
}
