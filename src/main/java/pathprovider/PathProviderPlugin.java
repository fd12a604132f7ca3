package pathprovider;

import android.content.Context;

/** Host side of the path provider: answers with the app's directories. */
public class PathProviderPlugin implements PathProviderMessages.PathProviderApi {
    public final Context context;

    public PathProviderPlugin(Context context) {
        this.context = context;
    }
}
