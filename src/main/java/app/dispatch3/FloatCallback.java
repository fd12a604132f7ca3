/*
 * Delivers one stored float to a listener. Kind 0 treats the target as a player.Player.Listener;
 * any other kind treats it as a legacyplayer.LegacyPlayer.Listener. Both branches call B with the
 * value.
 */
package app.dispatch3;

public final class FloatCallback implements util.ListenerSet.Event, legacyutil.LegacyListenerSet.Event {
    public final int kind;
    public final float value;

    /**
     * The constructor takes value first and kind last, the reverse of the field order.
     */
    public FloatCallback(float value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void invoke(Object target) {
        int kind = this.kind;
        float value = this.value;
        switch (kind) {
            case 0 -> {
                var listener = (player.Player.Listener) target;
                listener.B(value);
            }
            default -> {
                var listener = (legacyplayer.LegacyPlayer.Listener) target;
                int i = y5.z_2.e0;
                listener.B(value);
            }
        }
    }
}
