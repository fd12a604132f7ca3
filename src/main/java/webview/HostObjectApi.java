package webview;

/** Host API that Dart calls to create HostObject instances. */
public interface HostObjectApi {
}
