// Stand-in for AndroidX's NestedScrollView (an AAR that Maven can't put on the class path): the platform
// ScrollView, with the constructors that layout inflation calls.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
