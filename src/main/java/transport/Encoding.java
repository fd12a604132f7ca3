package transport;

/**
 * The named encoding of an event payload.
 */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
