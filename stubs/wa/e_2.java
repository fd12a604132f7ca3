// Stand-in for Firebase's app object (firebase-common, an AAR Maven can't put on the class path):
// keeps each app by name with its data-collection flag.
package wa;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class e_2 {
    private static final Map<String, e_2> apps = new LinkedHashMap<>();
    public final String name;
    private boolean dataCollectionDefaultEnabled = true;

    public e_2(String name) {
        this.name = name;
        synchronized (apps) {
            apps.put(name, this);
        }
    }

    public static e_2 getInstance(String name) {
        synchronized (apps) {
            e_2 app = apps.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    public static List<e_2> getApps(Context context) {
        synchronized (apps) {
            return new ArrayList<>(apps.values());
        }
    }

    public synchronized void setDataCollectionDefaultEnabled(Boolean enabled) {
        dataCollectionDefaultEnabled = enabled == null || enabled;
    }

    /** Whether data collection is on by default. */
    public synchronized boolean l() {
        return dataCollectionDefaultEnabled;
    }
}
