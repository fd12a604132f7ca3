package io.flutter.plugins.firebase.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A Firebase plugin of the Flutter app; its work runs on the shared pool. */
public interface FlutterFirebasePlugin {
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
}
