/*
 * Holds key material as a Bytes value and adds no behaviour of its own.
 */
package secret;

import subtle.Bytes;

/**
 * Key material.
 */
public final class SecretBytes {
    public final Bytes bytes;

    public SecretBytes(Bytes bytes) {
        this.bytes = bytes;
    }
}
