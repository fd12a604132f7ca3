package u2;

/** Maps seek positions in a stream. */
public interface d0_2 {

    /** The duration in microseconds, or C.TIME_UNSET. */
    long f();

    boolean d();

    final class b_2 implements d0_2 {
        private final long durationUs;

        public b_2(long durationUs) {
            this.durationUs = durationUs;
        }

        @Override
        public long f() {
            return durationUs;
        }

        @Override
        public boolean d() {
            return false;
        }
    }
}
