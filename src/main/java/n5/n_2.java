package n5;

/** An event to send: its transport's name and its payload. */
public final class n_2 {
    public final String transportName;
    public final byte[] payload;

    public n_2(String transportName, byte[] payload) {
        this.transportName = transportName;
        this.payload = payload;
    }
}
