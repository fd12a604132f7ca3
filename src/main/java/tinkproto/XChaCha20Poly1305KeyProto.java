/*
 * Wraps Tink's XChaCha20Poly1305Key proto. parseFrom parses the bytes with the given extension
 * registry, and the getters read the version and key bytes straight from it. Parse failures
 * surface as InvalidProtocolBufferException, and nothing here checks the version or key length.
 */
package tinkproto;

import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * An XChaCha20Poly1305 key proto, parsed by Tink.
 */
public final class XChaCha20Poly1305KeyProto {
    public final XChaCha20Poly1305Key proto;

    /**
     * Private, so parseFrom is the only way to build one.
     */
    private XChaCha20Poly1305KeyProto(XChaCha20Poly1305Key proto) {
        this.proto = proto;
    }

    public static XChaCha20Poly1305KeyProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new XChaCha20Poly1305KeyProto(XChaCha20Poly1305Key.parseFrom(data, registry));
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public ByteString getKeyValue() {
        return proto.getKeyValue();
    }
}
