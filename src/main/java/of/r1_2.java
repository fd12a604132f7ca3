package of;

/** Takes the result of one message to Dart. */
public final class r1_2 extends PigeonCallback {

    public r1_2(int kind) {
        super(kind);
    }
}
