// Stand-in for the device's biometric hardware behind AndroidX's BiometricManager: answers each
// authenticator mask with the status set for it, else "no hardware" (12).
package androidx.biometric;

import java.util.HashMap;
import java.util.Map;

public class BiometricManager {
    public final Map<Integer, Integer> statuses = new HashMap<>();

    public int canAuthenticate(int authenticators) {
        return statuses.getOrDefault(authenticators, 12);
    }
}
