package urllauncher;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

/** The URL launcher plugin; it has an activity while one is in the foreground. */
public final class UrlLauncher implements UrlMessages.UrlLauncherApi {
    public Activity c;

    public interface a_2 {
    }

    /** The headers as a Bundle of strings. */
    public static Bundle b(Map<String, String> headers) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            bundle.putString(header.getKey(), header.getValue());
        }
        return bundle;
    }
}
