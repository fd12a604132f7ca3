package n5;

/** An event as its backend decorated it for storing. */
public final class h_2 {
    public final n_2 event;

    public h_2(n_2 event) {
        this.event = event;
    }
}
