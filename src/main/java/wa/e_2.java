package wa;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** A Firebase app: its name, context and data-collection default. Live apps are kept by name. */
public class e_2 {
    private static final Map<String, e_2> APPS = new HashMap<>();

    public final String name;
    public final Context context;
    public boolean dataCollectionDefaultEnabled = true;

    public e_2(Context context, String name) {
        this.context = context;
        this.name = name;
        synchronized (APPS) {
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

    public boolean l() {
        return dataCollectionDefaultEnabled;
    }

    public void delete() {
        synchronized (APPS) {
            APPS.remove(name);
        }
    }
}
