/*
 * Passes the two stored ints, in construction order, to N on a player.Player.Listener when invoked
 * as a listener-set event.
 */
package app.dispatch3;

public final class IntPairCallback implements util.ListenerSet.Event {
    public final int first;
    public final int second;

    public IntPairCallback(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object target) {
        ((player.Player.Listener) target).N(this.first, this.second);
    }
}
