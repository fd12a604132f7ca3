package aead;

import serialization.KeySerializer;

/**
 * Proto serialization of XChaCha20Poly1305 keys.
 */
public final class XChaCha20Poly1305ProtoSerialization {
    public static final KeySerializer KEY_SERIALIZER = new KeySerializer(XChaCha20Poly1305Key.class);
}
