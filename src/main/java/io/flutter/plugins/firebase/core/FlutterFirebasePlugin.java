package io.flutter.plugins.firebase.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.Task;

/** A FlutterFire plugin: redoes its set-up when Firebase core is re-initialised. */
public interface FlutterFirebasePlugin {
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    Task<Void> didReinitializeFirebaseCore();
}
