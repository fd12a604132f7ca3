package firebasecore;

import android.content.Context;

import java.util.HashMap;

/** Firebase core for Dart: creates the Firebase apps that Dart asks for. */
public class FirebaseCorePlugin {
    /** Each app's auth domain, by app name. */
    public static final HashMap<String, String> t = new HashMap<>();
    public Context r;

    public FirebaseCorePlugin(Context r) {
        this.r = r;
    }
}
