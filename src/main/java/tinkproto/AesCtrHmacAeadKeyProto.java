/*
 * Wraps Tink's AesCtrHmacAeadKey proto. parseFrom parses the bytes with the given extension
 * registry and wraps the result, and the getters read the version, the AES-CTR key and the HMAC
 * key straight from the proto. Parse failures surface as InvalidProtocolBufferException; nothing
 * here checks the version or the key sizes.
 */
package tinkproto;

import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.AesCtrKey;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * An AES-CTR-HMAC AEAD key proto, parsed by Tink.
 */
public final class AesCtrHmacAeadKeyProto {
    public final AesCtrHmacAeadKey proto;

    /**
     * Private, so parseFrom is the only way to build one.
     */
    private AesCtrHmacAeadKeyProto(AesCtrHmacAeadKey proto) {
        this.proto = proto;
    }

    public static AesCtrHmacAeadKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new AesCtrHmacAeadKeyProto(AesCtrHmacAeadKey.parseFrom(data, registry));
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public AesCtrKey getAesCtrKey() {
        return proto.getAesCtrKey();
    }

    public HmacKey getHmacKey() {
        return proto.getHmacKey();
    }
}
