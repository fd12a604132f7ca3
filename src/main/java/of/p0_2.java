package of;

import kotlin.jvm.functions.Function1;

/** Hands Dart's answer on a channel to a callback. */
public final class p0_2 extends PigeonReply {

    public p0_2(Function1<Object, Object> callback, String channelName, int kind) {
        super(callback, channelName, kind);
    }
}
