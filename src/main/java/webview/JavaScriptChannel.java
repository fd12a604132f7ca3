package webview;

/** A named channel that page scripts post messages to; the proxy hands them to Dart. */
public class JavaScriptChannel {
    public final String channelName;
    public final JavaScriptChannelProxy proxy;

    public JavaScriptChannel(String channelName, JavaScriptChannelProxy proxy) {
        this.channelName = channelName;
        this.proxy = proxy;
    }
}
