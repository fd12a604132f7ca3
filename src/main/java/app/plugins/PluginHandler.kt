/*
 * Adapts one object to many unrelated callback interfaces. The constructor stores an integer kind
 * and a target object, and each override casts target, and usually its argument, to the types that
 * callback needs. If an instance is built with a target of the wrong type, the failure shows up as
 * a ClassCastException when the callback fires, not at construction. The largest path is the
 * message-channel handleMessage, where each kind reads a positional argument list, calls a plugin
 * and answers through the reply with a list holding one result or a wrapped error. The other
 * overrides forward player events, commit IME content to a view, queue topic operations, cancel a
 * scheduled future and react to location exceptions.
 */
package app.plugins

import a7.w_2
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.webkit.GeolocationPermissions
import androidx.lifecycle.Observer
import com.dalbetra.esewasdk.ui.ESewaLoginActivity
import com.google.firebase.messaging.FirebaseMessaging
import app.runnables.IndexedRunnable
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import java.io.File
import java.util.concurrent.ScheduledFuture
import fcm.TopicsSubscriber
import of.g1_2
import webview.ProxyRegistrar
import of.j0_2
import webview.WebChromeClientProxyApi
import of.r0_2
import of.v_2
import of.x1_2
import org.json.JSONException
import org.json.JSONObject
import app.dispatch2.d0_2
import util.ListenerSet
import legacyutil.LegacyListenerSet
import app.plugins.g_2
import app.plugins.j_2
import player.PlayerCore
import legacyplayer.LegacyPlayer
import y5.z_2
import tasks.ResultTask
import activitycompat.ActivityPermissions
import activityresult.PickVisualMediaRequest
import channel.BasicMessageChannel
import contentcompat.ContextPermissions
import contract.PickMultipleVisualMedia
import contract.PickVisualMedia
import drm.DrmSessionEventListener
import fcm.TopicOperation
import firebasecore.AppApiChannel
import firebasecore.CoreMessages
import firebasecore.FirebaseCorePlugin
import firebasecore.InitializeReply
import imagepicker.ImagePickerDelegate
import imagepicker.ImagePickerMessages
import imagepicker.ImagePickerPlugin
import imagepicker.ImagePickerUtils
import imagepicker.PathsReply
import lambdas.ValueTaskRunnable
import localauth.LocalAuthMessages
import localauth.LocalAuthPlugin
import locationsettings.LocationSettingsResponse
import pathprovider.PathProviderMessages
import pathprovider.PathProviderPlugin
import pigeon.PigeonUtils
import player.Player
import tasks.OnCompleteListener
import tasks.OnSuccessListener
import tasks.SuccessContinuation
import tasks.Task
import tasks.TaskCompletionSource
import unnamed.DispatchingHandler
import urllauncher.UrlLauncher
import urllauncher.UrlMessages
import util.Consumer

/**
 * Only invoke, i and the two-argument handleMessage branch on kind. Every other override ignores
 * kind and depends only on the runtime type of target, so one instance can safely serve only the
 * callbacks whose casts match what it was built with.
 */
class PluginHandler(val kind: Int, val target: Any?):
    g_2,
    ListenerSet.Event<Any?>,
    Consumer<Any?>,
    OnSuccessListener<Any?>,
    Observer<Any?>,
    LegacyListenerSet.Event<Any?>,
    w_2.a_2,
    b6.g_2.a_2,
    ec.a_2.a_3,
    SuccessContinuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    z8.e_2,
    BasicMessageChannel.MessageHandler<Any?>,
    BasicMessageChannel.Reply<Any?>,
    UrlLauncher.a_2 {
    /**
     * The "handled" flag defaults to false. It stays false when o is null, or when getBoolean
     * throws a JSONException because the key is missing or not a boolean. Only JSONException is
     * caught, so an o that is not a JSONObject still fails at the cast.
     */
    override fun reply(o: Any?) {
        val replyData = target as ye.d_2.a_2
        var handled = false

        if (o != null) {
            try {
                val json: JSONObject = (o as JSONObject)
                handled = json.getBoolean("handled")
            } catch (e: JSONException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
            }
        }
        ((replyData as DispatchingHandler).target as ne.w_2.b_2.a_2)
            .a(handled)
    }

    /**
     * The error is fixed when the handler is built, and o supplies the dispatcher at call time.
     * The cast to Exception means a Throwable target that is not an Exception cannot be reported
     * here.
     */
    override fun accept(o: Any?) {
        val error = target as Throwable
        (o as DrmSessionEventListener.EventDispatcher).e(error as Exception)
    }

    /**
     * Commits IME content to the view held in target. Both branches end in finishCommit. For
     * example, flags = 1 on SDK 30 takes the permission path and adds the content-info extra,
     * while flags = 0 or SDK 24 skips straight to finishCommit with the caller's opts unchanged.
     */
    override fun b(
        inputContentInfo : j_2,
        flags: Int,
        opts: Bundle?): Boolean  {

        val view = target as View
        val deviceSDK = android.os.Build.VERSION.SDK_INT
        if (deviceSDK >= 25 &&  (flags and 1) != 0) {
            // requestPermission() has to succeed before the content is passed on
            try {
                inputContentInfo.a.b()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = inputContentInfo.a.d() as Parcelable
            // The Bundle copy constructor gives a new bundle, so putParcelable below does not
            // change the caller's opts. A null opts starts from an empty bundle.
            val extras = if (opts == null) Bundle() else Bundle(opts)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
            return finishCommit(view, inputContentInfo, extras, deviceSDK, true)
        }
        return finishCommit(view, inputContentInfo, opts, deviceSDK, true)
    }

    /**
     * Wraps the content URI in a single-item ClipData labelled with the content's description,
     * then builds the payload. SDK 31 and above use one builder type and older versions the other,
     * both with the same constant 2. The commit counts as a success only when d0_2.g returns null.
     * With shouldSucceed true, as both callers pass, a null result gives true and any non-null
     * result gives false.
     */
    private fun finishCommit(
        target: View,
        inputContentInfo: j_2,
        opts: Bundle?,
        deviceSDK: Int,
        shouldSucceed: Boolean,
    ): Boolean {
        val desc = inputContentInfo.a.getDescription()
        val logic = inputContentInfo.a
        val clip =  ClipData(desc, ClipData.Item(logic.a()))
        val builder: r0.c_2.b_2 = if (deviceSDK >= 31) {
            r0.c_2.a_2(clip, 2)
        } else {
            r0.c_2.c_3(clip, 2)
        }
        // The value from logic.c() goes into the builder before the extras; opts may be null here.
        builder.a(logic.c())
        builder.setExtras(opts)
        val result = d0_2.g(target, builder.build())
        return if (result == null) shouldSucceed else false
    }


    /**
     * Kinds 1, 2, 6 and 7 have their own branches. Any other kind, such as 3, falls to the else
     * branch and calls W() on o. Kinds 1 and 6 read a field from the enclosing instance of the
     * forwarder held in target, so the listener gets that field's value at the moment of the
     * event.
     */
    override fun invoke(o: Any?) {
        when(kind) {
            1-> {
                val source = target as PlayerCore.EventForwarder
                val callback = o as Player.Listener
                callback.a0(source.`this$0`.K)
            }
            2-> {
                val callback = o as x1.b_2
                callback.g0()
            }
            6-> {
                val source = target as z_2.b_2
                val callback =   o as LegacyPlayer.Listener
                callback.d0(source.`this$0`.M)
            }
            7-> {
                val value = target as h7.c_2
                (o as LegacyPlayer.Listener).M(value)
            }
            else-> {
                (o as z5.b_2).W()
            }
        }

    }

    /**
     * o is only cast, never used. The work is calling g on the target with the target's own f
     * field.
     */
    override fun onAutoInitCheck(o: Any?) {
        val list = target as d5.e_2
        o as LocationSettingsResponse
        list.g(list.f)
    }

    /**
     * The returned task completes only when the worker completes taskSource. The operation is
     * appended to the store queue and registered with the worker before startTopicsSyncIfNecessary
     * runs, so a sync started by that call already has it queued.
     */
    override fun fetchToken(o: Any?): ResultTask<Any?> {
        val key = target as String
        val worker = o as TopicsSubscriber
        FirebaseMessaging.n
        val operation = TopicOperation("U", key)
        val store = worker.store
        // The update to store.queue is made while holding the store's own lock, so it cannot
        // interleave with other code that locks the same store.
        synchronized(store) {
            store.queue.add(operation.serialized)
        }
        val taskSource = TaskCompletionSource<Any?>()
        worker.enqueue(operation, taskSource)
        val task = taskSource.task
        worker.startTopicsSyncIfNecessary()
        return task
    }

    /**
     * The task argument is ignored. cancel(false) stops the scheduled future from running if it
     * has not started yet, and does not interrupt it if it is already running.
     */
    override fun handleMessage(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Kind 11 stores the provider's value in gb.d_2.b, and every other kind stores it in gb.e_2.b.
     * The cast on provider.get() fails if the provided value does not match the chosen target.
     */
    override fun i(provider: ec.b_2) {
        when(kind) {
            11 -> {
                (target as gb.d_2).b.set(provider.get() as ab.a_2)
            }
            else -> {
                (target as gb.e_2).b.set(provider.get() as cb.a_2)
            }
        }

    }

    /**
     * Each kind reads its arguments from call by position and must answer through result. The
     * branches for kinds 21 and later reply directly. Kinds 17 and 18 hand the reply to
     * listenToResponse, and kind 20 passes it to the image picker delegate or answers it with an
     * error.
     */
    override fun handleMessage(call: Any?, result: BasicMessageChannel.Reply<Any?>) {

        when(kind) {
            // args[0] is the app name and args[1] the boolean flag, and both are passed unchanged
            // into the pooled runnable.
            17 -> {
                val plugins = target as CoreMessages.a_2
                val wrapped = ArrayList<Any?>()
                val args = call as ArrayList<*>
                val appName = args[0] as String
                val enabled = args[1] as Boolean
                val wrapResult = AppApiChannel.ReplyResult(wrapped, result)
                plugins as FirebaseCorePlugin
                val taskSource = TaskCompletionSource<Any?>()
                // The work runs on the shared cached pool, and the reply is sent by listenToResponse
                // when taskSource completes.
                FlutterFirebasePlugin.cachedThreadPool.execute(ValueTaskRunnable(appName, enabled, taskSource, 4))
                FirebaseCorePlugin.listenToResponse(taskSource, wrapResult)
            }

            18 -> {
                val plugins = target as CoreMessages.b_2
                val wrapped = ArrayList<Any?>()
                val wrapResult = InitializeReply(wrapped, result)
                val core = plugins as FirebaseCorePlugin
                val taskSource = TaskCompletionSource<Any?>()
                // Same flow as kind 17 but with no arguments: the core plugin itself goes into the
                // runnable, and the reply goes out when taskSource completes.
                FlutterFirebasePlugin.cachedThreadPool.execute(IndexedRunnable(core, 22, taskSource))
                FirebaseCorePlugin.listenToResponse(taskSource, wrapResult)
            }

            // If no delegate is available, the call gets the no_activity error and nothing else
            // runs. Otherwise the camera preference is applied first, then allowMultiple decides
            // between the multi-select path and the single-source paths.
            20 -> {
                val plugins = target as ImagePickerMessages.ImagePickerApi
                val wrapped = ArrayList<Any?>()
                val args = call as ArrayList<*>
                val source = args[0] as ImagePickerMessages.SourceSpecification

                val imageSelectionOptions = args[1] as ImagePickerMessages.ImageSelectionOptions
                val options = args[2] as ImagePickerMessages.GeneralOptions
                val wrapResult = PathsReply(wrapped, result)

                val delegate: ImagePickerDelegate? = (plugins as ImagePickerPlugin).getImagePickerDelegate()
                if (delegate == null) {
                    wrapResult.error(ImagePickerMessages.FlutterError("no_activity", "image_picker plugin requires a foreground activity."))
                } else {
                    val camera = source.camera

                    if (camera != null) {
                        // Ordinal 1 maps to 2; every other ordinal maps to 1. A null camera
                        // leaves cameraDevice unchanged.
                        delegate.cameraDevice = if (camera.ordinal != 1) 1 else 2
                    }


                    // When multiple images are allowed, the limit and the photo-picker flag come
                    // from the general options. Request code 2346 marks this multi-select result.
                    val allowMultiple = options.allowMultiple
                    val visualMediaType = PickVisualMedia.c_3.a
                    val hostActivity = delegate.activity

                    if (allowMultiple) {
                        val limit = ImagePickerUtils.getLimitFromOption(options)
                        val useAndroidPhotoPicker = options.usePhotoPicker

                        // When another call is pending, wrapResult gets the already-active error
                        // and no intent is started.
                        if (!delegate.setPendingMethodCallAndResult(
                                imageSelectionOptions,
                                null, wrapResult
                            )
                        ) {
                            ImagePickerDelegate.finishWithAlreadyActiveError(wrapResult)
                        } else {
                            val intent: Intent
                            if (useAndroidPhotoPicker) {
                                val config = PickMultipleVisualMedia(limit)
                                val request = PickVisualMediaRequest()
                                request.mediaType = visualMediaType
                                intent = config.createIntent(hostActivity, request)
                            } else {
                                // When the photo picker is not used, a GET_CONTENT intent for
                                // images with ALLOW_MULTIPLE set is sent instead.
                                intent = Intent("android.intent.action.GET_CONTENT")
                                intent.type = "image/*"
                                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                            }
                            hostActivity.startActivityForResult(intent, 2346)
                        }

                    }

                    else {
                        // Ordinal 0 takes the camera path further down, and ordinal 1 opens a
                        // single-image picker that returns under request code 2342.
                        val ordinal = source.type.ordinal
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                val useAndroidPhotoPicker = options.usePhotoPicker
                                if (!delegate.setPendingMethodCallAndResult(
                                        imageSelectionOptions,
                                        null, wrapResult
                                    )
                                ) {
                                    ImagePickerDelegate.finishWithAlreadyActiveError(wrapResult)
                                } else {
                                    val intent: Intent
                                    if (useAndroidPhotoPicker) {
                                        val contract = PickVisualMedia()
                                        val request = PickVisualMediaRequest()
                                        request.mediaType = visualMediaType
                                        intent = contract.createIntent(hostActivity, request)
                                    } else {
                                        intent = Intent("android.intent.action.GET_CONTENT")
                                        intent.type = "image/*"
                                    }
                                    hostActivity.startActivityForResult(intent, 2342)
                                }
                            }
                        } else if (!delegate.setPendingMethodCallAndResult(
                                imageSelectionOptions,
                                null, wrapResult
                            )
                        ) {
                            ImagePickerDelegate.finishWithAlreadyActiveError(wrapResult)
                        } else {
                            // The camera permission check runs only when a permission manager
                            // exists and needRequestCameraPermission says it is needed. Otherwise
                            // delegate.k() runs directly. The permission request returns early,
                            // after the pending call has already been registered.
                            val permissionManager = delegate.permissionManager
                            if (permissionManager != null && ImagePickerUtils.needRequestCameraPermission((permissionManager as ImagePickerDelegate.ActivityPermissionManager).activity)) {
                                // Without the camera permission, request it and stop here
                                if (ContextPermissions.checkSelfPermission(permissionManager.activity, "android.permission.CAMERA") != 0) {
                                    val permissionList = arrayOf("android.permission.CAMERA")
                                    ActivityPermissions.requestPermissions(
                                        permissionManager.activity,
                                        permissionList,
                                        2345
                                    )
                                    return
                                }
                            }
                            delegate.k()
                        }
                    }
                }
            }

            21 -> {
                val plugin =  target as LocalAuthMessages.f_2
                // On success the reply is a one-element list holding the boolean. A thrown error
                // replaces the whole list with LocalAuthMessages.wrapError.
                var wrapped: MutableList<Any?> = ArrayList()
                try {
                    val manager = (plugin as LocalAuthPlugin).biometricManager
                    // Reports true only when a manager exists and canAuthenticate(255) is not 12. A null
                    // manager gives false, not an error.
                    wrapped.add(0, manager != null && manager.canAuthenticate(255) != 12)
                } catch (exception: Throwable) {
                    wrapped = LocalAuthMessages.wrapError(exception)
                }
                result.reply(wrapped)
                return
            }

            22 -> {
                val plugin =  target as PathProviderMessages.PathProviderApi
                var wrapped: MutableList<Any?> = ArrayList()
                try {
                    val context = (plugin as PathProviderPlugin).context
                    // Mode 0 is the private mode of Context.getDir. If getDir returns null, the
                    // path is built from pf.a_2.a(context) and "app_flutter" instead.
                    val dir = context.getDir("flutter", 0)
                    val output: String = (dir ?: File(pf.a_2.a(context), "app_flutter")).path
                    wrapped.add(0, output)
                } catch (exception: Throwable) {
                    wrapped = PathProviderMessages.wrapError(exception)
                }
                result.reply(wrapped)
                return
            }

            // Stores the double as a string with a fixed prefix in front. For example, key "k" and
            // 1.5 store the prefix followed by "1.5". commit() writes synchronously, and its
            // boolean becomes the reply.
            23 -> {
                val plugin =  target as lf.b_2.b_3
                var wrapped: MutableList<Any?> = ArrayList()
                val args = call as ArrayList<*>
                val keyArg = args[0] as String
                val valueArg = args[1] as Double
                try {
                    val preferences = plugin as lf.a_2
                    val valueString = java.lang.Double.toString(valueArg)
                    wrapped.add(0, preferences.r.edit()
                        .putString(keyArg, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu" + valueString).commit())
                } catch (exception: Throwable) {
                    wrapped = lf.b_2.a(exception)
                }
                result.reply(wrapped)
                return
            }

            24 -> {
                val plugin =  target as UrlMessages.UrlLauncherApi
                var wrapped: MutableList<Any?> = ArrayList()
                val args = call as ArrayList<*>
                val urlArg = args[0] as String
                val headersArg = args[1] as Map<String, String>
                try {
                    val launcher = plugin as UrlLauncher
                    // Without launcher.c the call replies with the UrlMessages.b_2 error instead of
                    // trying to launch.
                    if (launcher.c == null) {
                        throw UrlMessages.b_2()
                    }
                    // The headers map is turned into the browser-headers extra by UrlLauncher.b
                    // before the VIEW intent is sent.
                    val intent = Intent("android.intent.action.VIEW").setData(Uri.parse(urlArg))
                        .putExtra("com.android.browser.headers", UrlLauncher.b(headersArg))
                    // The reply is true when the activity started and false when no activity can
                    // handle the URL. Other errors go through wrapError.
                    val launched = try {
                        launcher.c.startActivity(intent)
                        true
                    } catch (e: ActivityNotFoundException) {
                        false
                    }
                    wrapped.add(0, launched)
                } catch (exception: Throwable) {
                    wrapped = UrlMessages.wrapError(exception)
                }
                result.reply(wrapped)
                return
            }

            // The arguments are the callback, the origin, the allow flag and the retain flag. They
            // are passed unchanged to the geolocation callback.
            26 -> {
                val plugin =  target as j0_2
                val args = call as List<*>
                val callbackArg = args[0] as GeolocationPermissions.Callback
                val originArg = args[1] as String
                val allowArg = args[2] as Boolean
                val retainArg = args[3] as Boolean
                var wrapped: List<Any?>
                try {
                    plugin as v_2
                    callbackArg.invoke(originArg, allowArg, retainArg)
                    // A one-element list holding null is the success reply for a call with no
                    // return value. Any throwable becomes the error list from PigeonUtils.wrapError.
                    wrapped = listOf<Any?>(null)
                } catch (exception: Throwable) {
                    wrapped = PigeonUtils.wrapError(exception)
                }
                result.reply(wrapped)
                return
            }

            27 -> {
                val plugin =  target as r0_2
                val args = call as List<*>
                val viewArg = args[0] as WebChromeClientProxyApi.WebChromeClientImpl
                val enabledArg = args[1] as Boolean
                var wrapped: List<Any?>
                try {
                    plugin as WebChromeClientProxyApi
                    // The client object comes in as args[0], and its fileChooserResult is
                    // overwritten with args[1].
                    viewArg.fileChooserResult = enabledArg
                    wrapped = listOf<Any?>(null)
                } catch (exception: Throwable) {
                    wrapped = PigeonUtils.wrapError(exception)
                }
                result.reply(wrapped)
                return
            }

            else -> {
                // The default kind registers a new instance with the instance manager under the id
                // sent in args[0]. It uses x1_2.b_2 on SDK 24 and above and x1_2.a_2 below. Any
                // failure, including a duplicate id rejected by the manager, comes back as a
                // PigeonUtils error list.
                val api = target as g1_2
                val args = call as List<*>
                val callbackIdArg = args[0] as Long
                var wrapped: List<Any?>
                try {
                    val manager = ((api as x1_2).a as ProxyRegistrar).instanceManager
                    manager.addDartCreatedInstance(callbackIdArg,
                        if (Build.VERSION.SDK_INT >= 24) x1_2.b_2(api) else x1_2.a_2(api))
                    wrapped = listOf<Any?>(null)
                } catch (exception: Throwable) {
                    wrapped = PigeonUtils.wrapError(exception)
                }
                result.reply(wrapped)
                return
            }
        }
    }

    override fun onChanged(o: Any?) {
        // Calls the stored function with each observed value; its return value is dropped.
        val callback = target as (Any?) -> Any?
        ESewaLoginActivity.S
        callback(o)
    }

    /**
     * An a8.h_2 exception with status 6 starts its resolution through plugin.r with code 1, and
     * the same type with any other status does nothing. Otherwise the exception is cast to a8.b_2.
     * Status 8502 restarts updates through plugin.s, and every other status is reported as
     * UNEXPECTED_ERROR with the exception's message.
     */
    override fun l(exception: Exception) {
        val plugin = target as zd.c_2
        if (exception is a8.h_2) {
            if (exception.r.r == 6) {
                try {
                    exception.a(plugin.r, 1)
                } catch (sendException: IntentSender.SendIntentException) {
                    // A send failure is only logged, and no error is reported through plugin.h.
                    Log.i("FlutterLocation", "PendingIntent unable to execute request.")
                }
            }
        } else if ((exception as a8.b_2).r.r == 8502) {
            if (Build.VERSION.SDK_INT >= 24) {
                val listener = plugin.x
                com.google.android.material.timepicker.a_2.g(plugin.H, listener)
            }
            // Looper.myLooper() returns the current thread's looper, so the updates are requested
            // on whichever thread runs this handler.
            plugin.s.f(plugin.u, plugin.w, Looper.myLooper())
        } else {
            plugin.h("UNEXPECTED_ERROR", exception.message, null)
        }
    }

}
