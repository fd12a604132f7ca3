// Stand-in for the Flutter engine's renderer: only the nested type that a posted step is handed.
package io.flutter.embedding.engine.renderer;

public class FlutterRenderer {
    public static class d_2 {
    }
}
