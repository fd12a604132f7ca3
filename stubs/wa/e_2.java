// Stand-in for the Firebase SDK's app registry (the part of Google's Firebase library that owns the
// named apps): keeps each app created, with its name, options and context; no network.
package wa;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public static final Map<String, e_2> apps = new HashMap<>();
    public final String name;
    public final h_2 options;
    public final Context context;

    e_2(String name, h_2 options, Context context) {
        this.name = name;
        this.options = options;
        this.context = context;
    }

    /** Creates and registers the named app; a second app under one name is refused. */
    public static e_2 k(Context context, h_2 options, String name) {
        synchronized (apps) {
            if (apps.containsKey(name)) {
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            e_2 app = new e_2(name, options, context);
            apps.put(name, app);
            return app;
        }
    }
}
