package a7;

/** Legacy media source events. */
public interface v_2 {
    void o0(int windowIndex, t_2.b_2 mediaPeriodId, q_2 mediaLoadData);

    void Y(int windowIndex, t_2.b_2 mediaPeriodId, n_2 loadEventInfo, q_2 mediaLoadData);

    void m0(int windowIndex, t_2.b_2 mediaPeriodId, n_2 loadEventInfo, q_2 mediaLoadData);

    /** Sends the events of one window and period to listeners. */
    final class a_2 {
        public final int a;
        public final t_2.b_2 b;

        public a_2(int a, t_2.b_2 b) {
            this.a = a;
            this.b = b;
        }
    }
}
