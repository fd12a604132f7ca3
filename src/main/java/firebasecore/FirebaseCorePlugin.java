package firebasecore;

import java.util.ArrayList;
import java.util.List;

import tasks.OnCompleteListener;
import tasks.TaskCompletionSource;
import unnamed.DispatchingHandler;
import wa.e_2;

/** The Firebase core plugin. */
public class FirebaseCorePlugin implements CoreMessages.a_2, CoreMessages.b_2 {

    /** Answers the call when the task completes: its result, or its failure. */
    @SuppressWarnings("unchecked")
    public static <T> void listenToResponse(TaskCompletionSource<T> completion, CoreMessages.Result<T> result) {
        completion.task.addOnCompleteListener((OnCompleteListener<T>) (OnCompleteListener<?>) new DispatchingHandler(0, result));
    }

    /** The names of the Firebase apps initialized so far. */
    public List<Object> initializeCore() {
        List<Object> names = new ArrayList<>();
        for (e_2 app : e_2.getApps()) {
            names.add(app.name);
        }
        return names;
    }

    /** Each app's auth domain, by app name. */
    public static final java.util.HashMap<String, String> t = new java.util.HashMap<>();
    public android.content.Context r;

    /** The Firebase options in the app's string resources; null when there are none. */
    public CoreMessages.e_2 optionsFromResource() {
        String appId = resourceString("google_app_id");
        if (appId == null) {
            return null;
        }
        CoreMessages.e_2 options = new CoreMessages.e_2();
        options.a = resourceString("google_api_key");
        options.b = appId;
        options.c = resourceString("gcm_defaultSenderId");
        options.d = resourceString("project_id");
        options.f = resourceString("firebase_database_url");
        options.g = resourceString("google_storage_bucket");
        options.i = resourceString("ga_trackingId");
        return options;
    }

    private String resourceString(String name) {
        int id = r.getResources().getIdentifier(name, "string", r.getPackageName());
        return id == 0 ? null : r.getString(id);
    }
}
