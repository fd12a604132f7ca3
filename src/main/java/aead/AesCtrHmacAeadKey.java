/*
 * Holds an AES-CTR-HMAC AEAD key as four immutable fields filled from a mutable Builder. build
 * copies the builder's fields once, so changing the builder later does not reach a key that is
 * already built.
 */
package aead;

import android.support.v4.media.a_2;
import secret.SecretBytes;

/**
 * An AES-CTR-HMAC AEAD key.
 */
public final class AesCtrHmacAeadKey extends a_2 {
    public final AesCtrHmacAeadParameters parameters;

    public final SecretBytes aesKeyBytes;

    public final SecretBytes hmacKeyBytes;

    /**
     * This is a boxed Integer, so it can be null.
     */
    public final Integer idRequirement;

    private AesCtrHmacAeadKey(Builder builder) {
        parameters = builder.parameters;
        aesKeyBytes = builder.aesKeyBytes;
        hmacKeyBytes = builder.hmacKeyBytes;
        idRequirement = builder.idRequirement;
    }

    public static final class Builder {
        public AesCtrHmacAeadParameters parameters;

        public SecretBytes aesKeyBytes;

        public SecretBytes hmacKeyBytes;

        public Integer idRequirement;

        public AesCtrHmacAeadKey build() {
            return new AesCtrHmacAeadKey(this);
        }
    }
}
