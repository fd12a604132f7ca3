// Stand-in for the Flutter engine's native interface: the engine is the host, so it keeps what
// it was asked to do.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public boolean fontManagerPrefetched;

    public void prefetchDefaultFontManager() {
        fontManagerPrefetched = true;
    }
}
