package app.dispatch3;

/** The media source list: its events go to the analytics collector h. */
public class y0_2 {
    public x1.c0 h;

    /** Forwards one source's events; this$0 is a declared field, not an inner class's own. */
    public static final class a_2 {
        public final y0_2 this$0;

        public a_2(y0_2 this$0) {
            this.this$0 = this$0;
        }
    }
}
