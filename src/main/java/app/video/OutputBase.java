package app.video;

import java.util.ArrayList;

/** An output whose listeners are told when it updates. */
public class OutputBase {
    public final ArrayList<Listener> listeners = new ArrayList<>();

    public interface Listener {
        void onUpdate();
    }
}
