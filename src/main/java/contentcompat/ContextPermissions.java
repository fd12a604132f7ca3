package contentcompat;

import android.content.Context;
import android.os.Process;

/** Permission checks on a context. */
public final class ContextPermissions {
    private ContextPermissions() {
    }

    /** 0 when granted, -1 when denied. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
