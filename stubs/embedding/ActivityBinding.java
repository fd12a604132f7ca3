// Stand-in for the Flutter embedding's activity binding: the foreground activity, the dispatch of
// its activity and permission results to the plugins' listeners until one takes a result, and the
// platform-view factories by view type.
package embedding;

import android.app.Activity;
import android.content.Intent;

import java.util.*;

public final class ActivityBinding {
    public final Activity activity;
    public final List<ResultListener> listeners = new ArrayList<>();
    public final Map<String, Object> viewFactories = new HashMap<>();

    public ActivityBinding(Activity activity) {
        this.activity = activity;
    }

    public interface ResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);

        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return listeners.stream().anyMatch(listener -> listener.onActivityResult(requestCode, resultCode, data));
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return listeners.stream().anyMatch(listener -> listener.onRequestPermissionsResult(requestCode, permissions, grantResults));
    }
}
