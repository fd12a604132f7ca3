package a7;

/** A legacy media source. */
public interface t_2 {

    /** Identifies a legacy media period. */
    final class b_2 {
        public final Object uid;

        public b_2(Object uid) {
            this.uid = uid;
        }
    }
}
