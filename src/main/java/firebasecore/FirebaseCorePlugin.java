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
}
