package of;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Takes the result of one message to Dart (Unit, or a failure) and keeps it. */
public class PigeonCallback implements Function1<Object, Object> {
    public final int kind;
    public Object result;

    public PigeonCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        this.result = result;
        return Unit.INSTANCE;
    }
}
