package webview;

/** Host API that Dart calls to create JavaScriptChannel instances. */
public interface JavaScriptChannelApi {
}
