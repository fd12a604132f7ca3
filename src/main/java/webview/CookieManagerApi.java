package webview;

/** Host API that Dart calls to create CookieManager instances. */
public interface CookieManagerApi {
}
