package app.dispatch3;

/** A message for a player component: its target, type and payload. */
public final class a1_2 {
    public final Target target;
    public final int type;
    public final Object payload;
    public boolean cancelled;
    public boolean processed;

    public a1_2(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws l_2;
    }
}
