/*
 * Keeps every app object in a static registry keyed by name, and every access to it synchronizes
 * on the map. The constructor registers the app, getInstance and getApps read the registry, and
 * delete removes the entry. The k factory also attaches the options and a context. The two
 * settings flags are volatile, so a thread that reads them sees the latest write from any other
 * thread.
 */
package wa;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A named Firebase app; every app created is kept in one registry. */
public class e_2 {
    /**
     * LinkedHashMap keeps insertion order, so getApps lists apps in the order they were created.
     */
    private static final Map<String, e_2> APPS = new LinkedHashMap<>();
    public final String name;
    private volatile boolean dataCollectionDefaultEnabled = true;

    public e_2(String name) {
        this.name = name;
        synchronized (APPS) {
            // A second app with the same name replaces the first in the registry. The older object
            // still works, but getInstance no longer returns it.
            APPS.put(name, this);
        }
    }

    public static e_2 getInstance(String name) {
        synchronized (APPS) {
            e_2 app = APPS.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    public static List<e_2> getApps() {
        synchronized (APPS) {
            // Returns a copy, so callers iterate without holding the lock and do not see later
            // changes.
            return new ArrayList<>(APPS.values());
        }
    }

    public void setDataCollectionDefaultEnabled(Boolean enabled) {
        dataCollectionDefaultEnabled = enabled;
    }

    public android.content.Context context;

    /** Creates the named app with its options. */
    public static e_2 k(android.content.Context context, h_2 options, String name) {
        // The constructor registers the app under its name, so k also replaces any earlier app of
        // that name.
        e_2 app = new e_2(name);
        app.options = options;
        app.context = context;
        return app;
    }

    public boolean l() {
        return dataCollectionDefaultEnabled;
    }

    /** Removes the app from the registry. */
    public void delete() {
        synchronized (APPS) {
            // After this, getInstance(name) throws IllegalStateException, while the object keeps
            // its fields.
            APPS.remove(name);
        }
    }

    public volatile boolean automaticResourceManagementEnabled;

    public void setAutomaticResourceManagementEnabled(Boolean enabled) {
        automaticResourceManagementEnabled = enabled;
    }

    /** The app's options. */
    public h_2 options;
}
