/*
 * Checks a permission for the calling process by passing Context.checkPermission this process's id
 * and user id.
 */
package contentcompat;

import android.content.Context;
import android.os.Process;

/** Permission checks. */
public final class ContextPermissions {

    private ContextPermissions() {
    }

    /** 0 (granted) or -1 (denied). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
