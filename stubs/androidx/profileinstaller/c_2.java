// Stand-in for the profile installer's writer: writing the ART profile is the device's work, so it
// keeps the context each write was asked for, on the given executor.
package androidx.profileinstaller;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class c_2 {
    public static final Object a = new Object();
    public static final List<Context> written = new ArrayList<>();

    public static void b(Context context, Executor executor, Object diagnostics, boolean force) {
        executor.execute(() -> written.add(context));
    }
}
