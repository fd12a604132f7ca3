/*
 * Takes Dart's reply to a tile request and settles the waiting worker. A reply that is not a list
 * counts as a connection error. A list longer than one element is an error triple, a lone null is
 * a null-error, and otherwise the first element is passed to success.
 */
package x1;

import java.util.List;

import channel.BasicMessageChannel;
import hf.c1_2;

import pigeon.PigeonUtils;

/** Dart's answer to a tile request, handed to the waiting tile worker. */
public final class e_2 implements BasicMessageChannel.Reply<Object> {
    public final c1_2.a_2 worker;
    public final int kind;
    public final String channelName;

    public e_2(c1_2.a_2 worker, int kind, String channelName) {
        this.worker = worker;
        this.kind = kind;
        this.channelName = channelName;
    }

    @Override
    public void reply(Object answer) {
        // Anything but a List, null included, means no proper answer came back, so the worker
        // fails with an error that names the channel.
        if (!(answer instanceof List<?> list)) {
            worker.failure(PigeonUtils.createConnectionError(channelName));
            return;
        }
        // Error replies have the form [code, message, details], while success replies are the
        // one-element list [result].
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
