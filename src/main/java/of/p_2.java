package of;

/** Takes the result of one message to Dart. */
public final class p_2 extends PigeonCallback {

    public p_2(int kind) {
        super(kind);
    }
}
