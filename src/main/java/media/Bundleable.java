package media;

import android.os.Bundle;

/**
 * A value that can be rebuilt from a Bundle by its Creator.
 */
public interface Bundleable {
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
