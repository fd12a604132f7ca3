package io.flutter.plugins.firebase.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** What every Firebase plugin shares: the pool its host calls run on. */
public interface FlutterFirebasePlugin {
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
}
