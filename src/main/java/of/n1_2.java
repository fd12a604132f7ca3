package of;

/** Takes the result of one message to Dart. */
public final class n1_2 extends PigeonCallback {

    public n1_2(int kind) {
        super(kind);
    }
}
