package io.flutter.plugins.firebase.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A Firebase plugin of the Flutter app. */
public interface FlutterFirebasePlugin {
    /** The pool that the Firebase plugins run their work on. */
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
}
