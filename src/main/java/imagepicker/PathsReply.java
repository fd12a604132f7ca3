package imagepicker;

import java.util.ArrayList;
import java.util.List;

import channel.BasicMessageChannel;

/** Answers a picker call on its channel: the picked paths, or the error. */
public class PathsReply {
    public final ArrayList<Object> wrapped;
    public final BasicMessageChannel.Reply<Object> reply;

    public PathsReply(ArrayList<Object> wrapped, BasicMessageChannel.Reply<Object> reply) {
        this.wrapped = wrapped;
        this.reply = reply;
    }

    public void success(List<String> paths) {
        wrapped.add(0, paths);
        reply.reply(wrapped);
    }

    public void error(Throwable error) {
        reply.reply(ImagePickerMessages.wrapError(error));
    }
}
