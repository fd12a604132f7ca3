package app.plugins;

import android.os.Bundle;

/** Commits content that the IME sends. */
public interface g_2 {
    boolean b(j_2 info, int flags, Bundle opts);
}
