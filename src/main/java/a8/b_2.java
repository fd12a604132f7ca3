package a8;

/** A failed Play services call. */
public class b_2 extends Exception {
    public final Status r;

    public b_2(Status status) {
        super(status.r + ": " + status.message);
        this.r = status;
    }
}
