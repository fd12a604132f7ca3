package l2;

/** Media source events. */
public interface z_2 {
    void h0(int windowIndex, v_2.b_2 mediaPeriodId, t_2 mediaLoadData);

    /** Sends the events of one window to a listener. */
    final class a_2 {
        public final int a;

        public a_2(int a) {
            this.a = a;
        }
    }
}
