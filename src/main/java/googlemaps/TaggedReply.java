package googlemaps;

import java.util.List;

import channel.BasicMessageChannel;

import pigeon.PigeonUtils;

/**
 * Dart's answer to a callback without a value: a list of two or more items is an error (code,
 * message, details), any other list is success, and no list means the channel was not reached.
 * The tag tells the callers apart and changes nothing here.
 */
public final class TaggedReply implements BasicMessageChannel.Reply<Object>
{
	public final VoidResult result;
	public final String channelName;
	public final int tag;

	public TaggedReply(VoidResult result, String channelName, int tag)
	{
		this.result = result;
		this.channelName = channelName;
		this.tag = tag;
	}

	@Override
	public void reply(Object answer)
	{
		if(!(answer instanceof List))
		{
			result.error(PigeonUtils.createConnectionError(channelName));
			return;
		}
		List<?> list = (List<?>) answer;
		if(list.size() > 1)
		{
			result.error(new PigeonUtils.FlutterError((String) list.get(0), (String) list.get(1), list.get(2)));
		}
		else
		{
			result.success();
		}
	}
}
