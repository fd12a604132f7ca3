package localauth;

import androidx.biometric.BiometricManager;

/** The local-auth plugin; the manager is null until an activity is attached. */
public class LocalAuthPlugin {
    public BiometricManager biometricManager;
}
