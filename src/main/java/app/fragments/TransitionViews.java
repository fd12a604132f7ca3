package app.fragments;

import android.view.View;

import java.util.ArrayList;

/** Views taking part in a fragment transition. */
public final class TransitionViews {
    public static void setVisibility(int visibility, ArrayList<View> views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
