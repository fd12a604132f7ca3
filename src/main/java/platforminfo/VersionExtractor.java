package platforminfo;

import android.content.Context;

/**
 * Reads a library version from the app's context for Firebase's version components.
 */
public interface VersionExtractor {
    String extract(Context context);
}
