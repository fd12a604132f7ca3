package l2;

/** A media source. */
public interface v_2 {

    /** Identifies a media period. */
    final class b_2 {
        public final Object uid;

        public b_2(Object uid) {
            this.uid = uid;
        }
    }
}
