package pathprovider;

import android.content.Context;

/** The path-provider plugin. */
public class PathProviderPlugin {
    public final Context context;

    public PathProviderPlugin(Context context) {
        this.context = context;
    }
}
