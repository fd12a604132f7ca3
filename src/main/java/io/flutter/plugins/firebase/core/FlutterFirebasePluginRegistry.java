/*
 * Keeps the FlutterFire plugins by channel name and lets Firebase core wait for all of them to
 * re-initialise, one after another, before completing a task.
 */
package io.flutter.plugins.firebase.core;

import java.util.LinkedHashMap;
import java.util.Map;

import app.pending.TaskUtil;
import tasks.TaskCompletionSource;

/** The FlutterFire plugins that registered with Firebase core. */
public final class FlutterFirebasePluginRegistry {
    /**
     * A LinkedHashMap keeps registration order, so b awaits plugins in the order they registered.
     */
    public static final Map<String, FlutterFirebasePlugin> plugins = new LinkedHashMap<>();

    public static void registerPlugin(String channelName, FlutterFirebasePlugin plugin) {
        // A second plugin under an existing channel name replaces the first and keeps its place in
        // the order.
        plugins.put(channelName, plugin);
    }

    /** Waits for every plugin's re-initialisation, then completes the source. */
    public static void b(TaskCompletionSource<Object> source) {
        try {
            for (FlutterFirebasePlugin plugin : plugins.values()) {
                // Each wait blocks until that plugin finishes, and the first failure ends the
                // loop, so later plugins are not awaited.
                TaskUtil.await(plugin.didReinitializeFirebaseCore());
            }
            // Reached only after every plugin has finished, and at once when none are registered.
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
