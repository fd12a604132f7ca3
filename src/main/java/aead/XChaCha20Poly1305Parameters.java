package aead;

/**
 * XChaCha20Poly1305 parameters: only the output prefix variant.
 */
public final class XChaCha20Poly1305Parameters {
    public enum Variant { TINK, CRUNCHY, NO_PREFIX }
}
