package y5;

/** The legacy media source list: its events go to the analytics collector h. */
public class r0_2 {
    public LegacyAnalyticsCollector h;

    /** Forwards one source's events; this$0 is a declared field, not an inner class's own. */
    public static final class a_2 {
        public final r0_2 this$0;

        public a_2(r0_2 this$0) {
            this.this$0 = this$0;
        }
    }
}
