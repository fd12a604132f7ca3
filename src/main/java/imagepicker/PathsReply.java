package imagepicker;

import java.util.ArrayList;
import java.util.List;

import channel.BasicMessageChannel;

/** Replies to Dart with the picked paths, or with the error list. */
public final class PathsReply implements ImagePickerMessages.Result<List<String>> {
    private final ArrayList<Object> wrapped;
    private final BasicMessageChannel.Reply<Object> reply;

    public PathsReply(ArrayList<Object> wrapped, BasicMessageChannel.Reply<Object> reply) {
        this.wrapped = wrapped;
        this.reply = reply;
    }

    @Override
    public void success(List<String> paths) {
        wrapped.add(0, paths);
        reply.reply(wrapped);
    }

    @Override
    public void error(Throwable error) {
        reply.reply(ImagePickerMessages.wrapError(error));
    }
}
