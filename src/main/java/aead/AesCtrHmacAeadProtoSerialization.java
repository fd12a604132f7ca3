/*
 * Maps the proto HashType enum onto the parameters' own HashType, each constant to the constant of
 * the same name.
 */
package aead;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.proto.HashType;

/**
 * Proto serialization of AES-CTR-HMAC AEAD keys.
 */
public final class AesCtrHmacAeadProtoSerialization {
    public static AesCtrHmacAeadParameters.HashType toHashType(HashType hash) throws GeneralSecurityException {
        switch (hash) {
            case SHA1: return AesCtrHmacAeadParameters.HashType.SHA1;
            case SHA224: return AesCtrHmacAeadParameters.HashType.SHA224;
            case SHA256: return AesCtrHmacAeadParameters.HashType.SHA256;
            case SHA384: return AesCtrHmacAeadParameters.HashType.SHA384;
            case SHA512: return AesCtrHmacAeadParameters.HashType.SHA512;
            // Any other proto value, such as an unrecognised one, ends in a
            // GeneralSecurityException that names it. A null argument throws NullPointerException
            // from the switch before any case is reached.
            default: throw new GeneralSecurityException("Unable to parse HashType: " + hash);
        }
    }
}
