package of;

/** Takes the result of one message to Dart. */
public final class w1_2 extends PigeonCallback {

    public w1_2(int kind) {
        super(kind);
    }
}
