package platforminfo;

import android.os.Build;

/** Host side of the platform info plugin. */
public class PlatformInfoPlugin implements PlatformInfoMessages.PlatformInfoApi {
    public String getPlatformInfo() {
        return "Android " + Build.VERSION.RELEASE;
    }
}
