package app.flutterinit;

import io.flutter.embedding.engine.loader.FlutterLoader;

/** Part of the Flutter loader's start-up. */
public final class InitTask {
    public final FlutterLoader loader;

    public InitTask(FlutterLoader loader) {
        this.loader = loader;
    }
}
