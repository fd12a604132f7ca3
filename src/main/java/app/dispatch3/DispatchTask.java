/*
 * A Runnable whose run casts target to PlaybackManager and drains its pending work; any other
 * target makes run throw ClassCastException.
 */
package app.dispatch3;

import app.player.PlaybackManager;

/** Kind 9: the playback manager's background step. */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((PlaybackManager) target).runPending();
    }
}
