package subtle;

/**
 * An immutable copy of a byte array, kept in Tink's Bytes.
 */
public final class Bytes {
    public final com.google.crypto.tink.util.Bytes bytes;

    private Bytes(com.google.crypto.tink.util.Bytes bytes) {
        this.bytes = bytes;
    }

    public static Bytes copyFrom(byte[] data) {
        return new Bytes(com.google.crypto.tink.util.Bytes.copyFrom(data));
    }
}
