/*
 * Holds an XChaCha20Poly1305 AEAD key as its prefix variant, its secret key bytes and an optional
 * ID requirement. The constructor is private, so the static create is the only way to make one,
 * and it stores the three arguments as given.
 */
package aead;

import android.support.v4.media.a_2;
import secret.SecretBytes;

/**
 * An XChaCha20Poly1305 AEAD key.
 */
public final class XChaCha20Poly1305Key extends a_2 {
    public final XChaCha20Poly1305Parameters.Variant variant;

    public final SecretBytes keyBytes;

    public final Integer idRequirement;

    private XChaCha20Poly1305Key(XChaCha20Poly1305Parameters.Variant variant, SecretBytes keyBytes, Integer idRequirement) {
        this.variant = variant;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }

    public static XChaCha20Poly1305Key create(XChaCha20Poly1305Parameters.Variant variant, SecretBytes keyBytes, Integer idRequirement) {
        return new XChaCha20Poly1305Key(variant, keyBytes, idRequirement);
    }
}
