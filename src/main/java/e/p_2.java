package e;

/**
 * Work handed to an executor. Kind 18 runs a command and completes its future; kind 21 runs an
 * operation on its database.
 */
public final class p_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public p_2(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 18) {
            eb.g_2.b_2<Object> completer = (eb.g_2.b_2<Object>) second;
            try {
                ((Runnable) first).run();
                completer.set(null);
            } catch (Exception e) {
                completer.setException(e);
            }
        } else {
            ((ce.c_2) first).execute((de.c_2) second);
        }
    }
}
