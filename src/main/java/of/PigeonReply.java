package of;

import java.util.List;

import channel.BasicMessageChannel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pigeon.PigeonUtils;

/**
 * Turns Dart's answer on a channel into a result for the callback: a list of (code, message,
 * details) is an error, any other list a success, and no list at all a connection error.
 */
public class PigeonReply implements BasicMessageChannel.Reply<Object> {
    public final Function1<Object, Object> callback;
    public final String channelName;
    public final int kind;

    public PigeonReply(Function1<Object, Object> callback, String channelName, int kind) {
        this.callback = callback;
        this.channelName = channelName;
        this.kind = kind;
    }

    @Override
    public void reply(Object answer) {
        if (!(answer instanceof List<?> list)) {
            callback.invoke(ResultKt.createFailure(PigeonUtils.createConnectionError(channelName)));
        } else if (list.size() > 1) {
            callback.invoke(ResultKt.createFailure(
                    new PigeonUtils.FlutterError((String) list.get(0), (String) list.get(1), list.get(2))));
        } else {
            callback.invoke(Unit.INSTANCE);
        }
    }
}
