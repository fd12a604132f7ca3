/*
 * Delivers an int index to a listener, with kind choosing the listener type. Kind 0 casts the
 * stored object to z0_2 and calls H(index) on a player.Player.Listener. Any other kind casts it to
 * y5.i0_2 and passes it, with the index, to T on a legacyplayer.LegacyPlayer.Listener.
 */
package app.dispatch3;

public final class IntCallback implements util.ListenerSet.Event, legacyutil.LegacyListenerSet.Event {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * Arguments arrive as index, kind, target, not in field order.
     */
    public IntCallback(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void invoke(Object target) {
        int kind = this.kind;
        var index = this.index;
        var owner = this.target;
        switch (kind) {
            case 0 -> {
                var info = (z0_2) owner;
                var listener2 = (player.Player.Listener) target;
                var oldRevision = info.a;
                listener2.H(index);
            }
            default -> {
                var oldTrackSelection = (y5.i0_2) owner;
                var listener = (legacyplayer.LegacyPlayer.Listener) target;
                int i = y5.z_2.e0;
                listener.T(oldTrackSelection, index);
            }
        }
    }
}
