/*
 * Host side of the path provider API; it keeps the Android Context that it was constructed with.
 */
package pathprovider;

import android.content.Context;

/** The path provider plugin. */
public final class PathProviderPlugin implements PathProviderMessages.PathProviderApi {
    public final Context context;

    public PathProviderPlugin(Context context) {
        this.context = context;
    }
}
