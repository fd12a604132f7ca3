// Stand-in for the transport runtime's backend registry (on a device the backends are found
// through the app's manifest metadata): a map from backend name to backend.
package o5;

import java.util.HashMap;
import java.util.Map;

public final class BackendRegistry {
    public final Map<String, l_2> backends = new HashMap<>();

    public l_2 a(String name) {
        return backends.get(name);
    }
}
