package x1;

import java.util.List;

import channel.BasicMessageChannel;
import hf.c1_2;

import pigeon.PigeonUtils;

/** Dart's answer to a tile request, handed to the waiting tile worker. */
public final class e_2 implements BasicMessageChannel.Reply<Object> {
    public final Object result;
    public final int kind;
    public final String channelName;

    public e_2(Object result, int kind, String channelName) {
        this.result = result;
        this.kind = kind;
        this.channelName = channelName;
    }

    @Override
    public void reply(Object answer) {
        c1_2.a_2 worker = (c1_2.a_2) result;
        if (!(answer instanceof List)) {
            worker.failure(PigeonUtils.createConnectionError(channelName));
            return;
        }
        List<?> list = (List<?>) answer;
        if (list.size() > 1) {
            worker.failure(new PigeonUtils.FlutterError((String) list.get(0), (String) list.get(1), list.get(2)));
        } else if (list.get(0) == null) {
            worker.failure(new PigeonUtils.FlutterError("null-error",
                    "Flutter api returned null value for non-null return value.", ""));
        } else {
            worker.success(list.get(0));
        }
    }
}
