package localauth;

import android.hardware.biometrics.BiometricManager;

/** The local auth plugin; it has a biometric manager while an activity is in the foreground. */
public final class LocalAuthPlugin implements LocalAuthMessages.f_2 {
    public BiometricManager biometricManager;
}
