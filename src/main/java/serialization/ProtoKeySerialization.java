/*
 * A key serialized as Tink's type URL, the proto bytes, an output prefix type and an id
 * requirement. The constructor stores all four as given, without checking them.
 */
package serialization;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import tinkproto.OutputPrefixType;

/**
 * A key serialized as a type URL and the key's proto bytes.
 */
public final class ProtoKeySerialization implements Serialization {
    public final String typeUrl;

    public final ByteString value;

    public final OutputPrefixType outputPrefixType;

    /**
     * Boxed Integer, so it can be null.
     */
    public final Integer idRequirement;

    public ProtoKeySerialization(String typeUrl, ByteString value, OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
