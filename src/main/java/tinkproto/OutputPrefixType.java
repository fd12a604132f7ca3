package tinkproto;

/**
 * The prefix a key puts before its output; the declaration order gives the proto numbers.
 */
public enum OutputPrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY;

    public int getNumber() {
        return ordinal();
    }
}
