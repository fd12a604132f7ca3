package app.fragments;

import android.os.Bundle;

import app.runnables.DeferredActionRunnable;

/** A screen fragment; its view's saved state is restored once the view exists. */
public class ScreenFragment {
    public final ViewOwner viewOwner = new ViewOwner();
    public final Runnable restoreTask = new DeferredActionRunnable(2, this);
    public Bundle savedViewState;

    public static final class ViewOwner {
        public final StateController stateController = new StateController();
    }

    public static final class StateController {
        public Bundle restoredState;

        public void restore(Bundle state) {
            restoredState = state;
        }
    }
}
