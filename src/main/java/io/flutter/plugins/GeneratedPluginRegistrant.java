/*
 * Builds the app's plugins for one activity binding and hooks their calls onto the messenger
 * through setUp, one call per channel prefix. Each setUp call gets a prefix ending in a dot, then
 * pairs of a method name and a handler that wraps the plugin object with an int tag. Several
 * plugins are given the activity, or a service or store taken from it, before their handlers are
 * registered. The image picker's delegate also joins the binding's listeners, and the maps plugin
 * is registered as a view factory instead of through setUp.
 */
package io.flutter.plugins;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

import app.plugins.PluginHandler;
import embedding.ActivityBinding;
import messaging.Messenger;
import unnamed.*;
import webview.*;

import static channel.BasicMessageChannel.setUp;

/** Creates the app's plugins and registers their calls; the Flutter engine calls it at start-up. */
public final class GeneratedPluginRegistrant {

    /**
     * Every plugin below is built from binding.activity, and calls such as getSystemService,
     * getAssets and getSharedPreferences dereference it, so the binding must already hold an
     * activity when this runs.
     */
    public static void registerWith(Messenger messenger, ActivityBinding binding) {
        var activity = binding.activity;
        var wakeToggle = new ScreenWakeToggle();
        // The activity is stored before the handlers are set up, so a toggle or isEnabled call
        // that arrives afterwards already sees it.
        wakeToggle.activity = activity;
        setUp(messenger, "wakelock_plus_platform_interface.WakelockPlusApi.",
                "toggle", new DispatchingHandler(0, wakeToggle), "isEnabled", new TaggedCallback(0, wakeToggle));
        var core = new firebasecore.FirebaseCorePlugin();
        // The same core object serves both the FirebaseCoreHostApi channel here and the
        // FirebaseAppHostApi channel below, so state it keeps is shared by both sets of calls.
        core.r = activity;
        setUp(messenger, "firebase_core_platform_interface.FirebaseCoreHostApi.",
                "initializeCore", new DispatchingHandler(17, core), "optionsFromResource", new PluginHandler(18, core),
                "initializeApp", new DispatchingHandler(18, core));
        new firebasemessaging.MessagingPlugin(new ze.j_2(messenger, "plugins.flutter.io/firebase_messaging"));
        setUp(messenger, "firebase_core_platform_interface.FirebaseAppHostApi.",
                "setAutomaticResourceManagementEnabled", new DispatchingHandler(16, core),
                "delete", new TaggedCallback(16, core), "setAutomaticDataCollectionEnabled", new PluginHandler(17, core));
        var picker = new imagepicker.ImagePickerPlugin();
        // setActivity must run first: with a non-null activity it creates the delegate that the
        // next line adds to the binding's listeners, and before that call getImagePickerDelegate
        // returns null.
        picker.setActivity(activity);
        binding.listeners.add(picker.getImagePickerDelegate());
        setUp(messenger, "image_picker_android.ImagePickerApi.", "pickVideos", new DispatchingHandler(21, picker),
                "pickMedia", new TaggedCallback(19, picker), "pickImages", new PluginHandler(20, picker));
        setUp(messenger, "platform_info.PlatformInfoApi.", "getPlatformVersion",
                new DispatchingHandler(22, new platforminfo.PlatformInfoPlugin()));
        // Registered under a view-type id in the binding's view factories rather than through
        // setUp; the factory gets the messenger itself.
        binding.viewFactories.put("plugins.flutter.dev/google_maps_android", new googlemaps.MapViewFactory(messenger));
        var paths = new pathprovider.PathProviderPlugin(activity);
        setUp(messenger, "path_provider_android.PathProviderApi.", "getTemporaryPath", new DispatchingHandler(23, paths),
                "getExternalStoragePath", new TaggedCallback(21, paths), "getApplicationDocumentsPath", new PluginHandler(22, paths));
        var launcher = new urllauncher.UrlLauncher();
        launcher.c = activity;
        setUp(messenger, "url_launcher_android.UrlLauncherApi.",
                "openUrlInApp", new DispatchingHandler(24, launcher), "launchUrl", new PluginHandler(24, launcher));
        var auth = new localauth.LocalAuthPlugin();
        // The local auth plugin is handed the system BiometricManager from the activity instead of
        // getting one on its own.
        auth.biometricManager = activity.getSystemService(BiometricManager.class);
        setUp(messenger, "local_auth_android.LocalAuthApi.",
                "getEnrolledBiometrics", new TaggedCallback(20, auth), "deviceCanSupportBiometrics", new PluginHandler(21, auth));
        setUp(messenger, "host_plugin.HostApi.", "fetchValue", new TaggedCallback(22, new hostplugin.HostPlugin()));
        // Preferences come from the activity's private file named FlutterSharedPreferences, and
        // lf.a_2 keeps that object in its field r.
        setUp(messenger, "shared_preferences_android.SharedPreferencesApi.", "setDouble",
                new PluginHandler(23, new lf.a_2(activity.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE))));

        // One registrar backs every webview proxy below, and its instanceManager also handles
        // removeStrongReference; hostObject is set before the proxies are built from it.
        var registrar = new ProxyRegistrar(messenger);
        registrar.hostObject = new FlutterAssetManager(activity.getAssets());
        // 29: the handlers' else branches.
        setUp(messenger, "webview_flutter_android.",
                "CookieManager.instance", new DispatchingHandler(26, new CookieManagerProxy(registrar)),
                "CustomViewCallback.onCustomViewHidden", new DispatchingHandler(27, null),
                "FlutterAssetManager.instance", new DispatchingHandler(28, new HostObjectProxy(registrar)),
                "JavaScriptChannel.pigeon_defaultConstructor", new DispatchingHandler(29, new JavaScriptChannelProxy(registrar)),
                "PigeonInternalInstanceManager.removeStrongReference", new TaggedCallback(24, registrar.instanceManager),
                "CookieManager.setCookie", new TaggedCallback(25, null),
                "FlutterAssetManager.list", new TaggedCallback(26, null),
                "HttpAuthHandler.useHttpAuthUsernamePassword", new TaggedCallback(27, null),
                "View.scrollBy", new TaggedCallback(28, null),
                "WebChromeClientHostApi.setSynchronousReturnValueForOnShowFileChooser", new TaggedCallback(29, null),
                "GeolocationPermissionsCallback.invoke", new PluginHandler(26, new of.v_2()),
                "WebChromeClient.setSynchronousReturnValueForOnShowFileChooser", new PluginHandler(27, new WebChromeClientProxyApi()),
                "WebViewClient.pigeon_defaultConstructor", new PluginHandler(29, new of.x1_2(registrar)));
    }
}
