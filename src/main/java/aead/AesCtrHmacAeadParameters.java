/*
 * Groups the sizes, HMAC hash and prefix variant of an AES-CTR-HMAC AEAD key. A Builder collects
 * the values in public mutable fields, and build copies them as given into a new immutable
 * instance.
 */
package aead;

/**
 * AES-CTR-HMAC AEAD parameters: key and tag sizes, HMAC hash and output prefix variant.
 */
public final class AesCtrHmacAeadParameters {
    public enum Variant { TINK, CRUNCHY, NO_PREFIX }

    public enum HashType { SHA1, SHA224, SHA256, SHA384, SHA512 }

    public final int aesKeySizeBytes;

    public final int hmacKeySizeBytes;

    public final int tagSizeBytes;

    public final HashType hashType;

    public final Variant variant;

    private AesCtrHmacAeadParameters(Builder builder) {
        aesKeySizeBytes = builder.aesKeySizeBytes;
        hmacKeySizeBytes = builder.hmacKeySizeBytes;
        tagSizeBytes = builder.tagSizeBytes;
        hashType = builder.hashType;
        variant = builder.variant;
    }

    public static final class Builder {
        /**
         * Any int left unset stays 0 in the built object, because build copies each value as it
         * is.
         */
        public int aesKeySizeBytes;

        public int hmacKeySizeBytes;

        public int tagSizeBytes;

        public HashType hashType;

        public Variant variant;

        public AesCtrHmacAeadParameters build() {
            return new AesCtrHmacAeadParameters(this);
        }
    }
}
