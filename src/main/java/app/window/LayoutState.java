package app.window;

import java.util.List;

/** A window's layout: its display features. */
public final class LayoutState {
    public final List<?> displayFeatures;

    public LayoutState(List<?> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }
}
