// Stand-in for AppCompat's Toolbar (an AAR Maven can't put on the class path): the platform
// Toolbar, with l() as AppCompat's showOverflowMenu.
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public boolean l() {
        return showOverflowMenu();
    }
}
