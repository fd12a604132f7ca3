/*
 * Bundles many single-method callbacks into one class: the constructor stores an integer kind and
 * a target object, and each interface method switches on kind to decide what to cast target and
 * its argument to and which behaviour to run. The behaviours span an HTTP upload for a log
 * transport, dropped-event bookkeeping, player listener fan-out, Flutter message-channel handlers
 * for several plugins, and topic subscription. A few methods (resolvePath, onEvent, fetchToken,
 * execute) never read kind, so they act the same for every instance. Most channel handlers reply
 * with a list: one element holding the value on success, or a wrapError list on failure.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebChromeClient

import androidx.lifecycle.Observer

import activitycompat.ActivityPermissions
import cct.TransportBackend
import cctmodel.LogResponse
import channel.BasicMessageChannel
import channel.BasicMessageChannel.Reply
import eventdata.LogEventDropped
import contentcompat.ContextPermissions
import contract.PickVisualMedia
import encoders.EncodingException
import eventdata.EventData
import eventsource.EventSource
import eventstore.EventStore
import eventstore.StoreJob
import fcm.PushMessage
import fcm.TopicOperation
import fcm.TopicsSubscriber
import fcm.WakefulIntents
import firebasecore.AppApiChannel
import firebasecore.CoreMessages
import firebasecore.FirebaseCorePlugin
import firebasecore.InitializeReply
import flutterhooks.PluginHooks
import pigeon.PigeonUtils
import synchronization.SynchronizationGuard
import imagepicker.ImagePickerDelegate
import imagepicker.ImagePickerMessages
import imagepicker.PathsReply
import imagepicker.ImagePickerPlugin
import imagepicker.ImagePickerUtils
import jsonencoding.JsonValueWriter
import lambdas.PluginTaskRunnable
import lambdas.ValueTaskRunnable
import legacyaudio.AudioSettings
import legacymetadata.Metadata
import legacyplayer.LegacyPlayer
import legacyplayer.PlaybackInfo
import legacyutil.LegacyListenerSet
import logging.Logging
import activityresult.PickVisualMediaRequest
import messagingplugin.MessageConverter
import firebasemessaging.MessagingPlugin
import pathprovider.PathProviderMessages
import pathprovider.PathProviderPlugin
import platforminfo.PlatformInfoMessages
import platforminfo.PlatformInfoPlugin
import player.MediaDetails
import player.Player
import player.TrackSet
import playerimpl.PlaybackThread
import util.ListenerSet
import results.ResultRegistry
import tasks.OnCompleteListener
import tasks.ResultTask
import tasks.SuccessContinuation
import tasks.Task
import tasks.TaskCompletionSource
import urllauncher.UrlLauncher
import urllauncher.UrlMessages
import util.Replies
import webview.CookieManagerApi
import webview.CookieManagerProxy
import webview.HostObjectApi
import webview.HostObjectProxy
import webview.JavaScriptChannel
import webview.JavaScriptChannelApi
import webview.JavaScriptChannelProxy
import webview.ProxyRegistrar

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Single-method callbacks; [kind] selects which behaviour runs against [target].
 */
class DispatchingHandler : BasicMessageChannel.MessageHandler<Any?>, PlaybackThread.Callback, ListenerSet.Event<Any?>, Observer<Any?>,
        SynchronizationGuard.CriticalSection<Any?>, EventStore.Function<Any?, Any?>, LegacyListenerSet.Event<Any?>,
        SuccessContinuation<Any?, Any?>, OnCompleteListener<Any?>,
        EventSource.Listener, PluginHooks.Callback, ImagePickerDelegate.OnPathReadyListener, ResultRegistry.Listener, ye.d_2.a_2 {
    /**
     * Object the selected behaviour acts on, paired with kind (set once in the constructor); its
     * runtime type must match what the branch for kind casts it to, otherwise the cast throws
     * ClassCastException.
     */
    @JvmField
    val target: Any?
    @JvmField
    val kind: Int

    /**
     * Kind 5 sends one gzip-compressed JSON POST for the transport backend and maps the outcome to
     * an HttpResponse of status, redirect URL and wait time; every other kind reads the argument
     * as a Cursor of dropped-event counts and returns null.
     */
    override fun apply(obj: Any?): Any? {
        when (kind) {
            5 -> {
                val backend = target as TransportBackend
                val request = obj as TransportBackend.HttpRequest

                val url: URL = request.url

                // The format call runs only when INFO logging is enabled for the derived tag, so
                // the message is never built otherwise.
                val requestTag: String = Logging.tag("CctTransportBackend")
                if (Log.isLoggable(requestTag, Log.INFO)) {
                    Log.i(
                        requestTag,
                        String.format("Making request to: %s", url)
                    )
                }

                val httpURLConnection = request.url.openConnection() as HttpURLConnection

                // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
                // backend, so only the latter can be tuned per instance.
                httpURLConnection.setConnectTimeout(30000)
                httpURLConnection.setReadTimeout(backend.readTimeout)
                httpURLConnection.setDoOutput(true)
                // Redirects are not followed here so that a 301, 302 or 307 reaches the branch
                // below and the Location header is returned to the caller instead.
                httpURLConnection.setInstanceFollowRedirects(false)
                httpURLConnection.setRequestMethod("POST")
                httpURLConnection.setRequestProperty(
                    "User-Agent",
                    String.format(
                        "datatransport/%s android/",
                        "3.1.8"
                    )
                )
                // This header must match the GZIPOutputStream wrapping below; the body is always
                // compressed before sending.
                httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
                httpURLConnection.setRequestProperty("Content-Type", "application/json")
                // The response is decompressed later only if the server's Content-Encoding is
                // exactly "gzip", so asking for gzip does not force it.
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")

                // The API key header is added only when the request carries a non-null key.
                val str: String? = request.apiKey
                if (str != null) {
                    httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
                }

                try {
                    // The nested use blocks close the GZIP stream before the connection's output
                    // stream; closing the GZIP stream writes its trailer, so the body is complete
                    // before getResponseCode is read.
                    httpURLConnection.getOutputStream().use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            val dataEncoder = backend.dataEncoder
                            val body = request.body
                            val writer = BufferedWriter(OutputStreamWriter(stream))
                            val config = dataEncoder.config
                            // The JSON writer is built from the encoder's config, so the object
                            // encoders, value encoders, fallback and null-skipping rule all come
                            // from backend.dataEncoder.
                            val jsonValueWriter = JsonValueWriter(
                                writer,
                                config.objectEncoders,
                                config.valueEncoders,
                                config.fallbackEncoder,
                                config.ignoreNullValues
                            )

                            jsonValueWriter.encode(body)
                            jsonValueWriter.finish()
                            // The BufferedWriter is never closed itself, so this flush is what
                            // pushes buffered characters into the GZIP stream before that stream
                            // is closed by use.
                            jsonValueWriter.jsonWriter.flush()
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException are subclasses of IOException, so
                    // they must be caught before it to map to 500 rather than 400; each failure
                    // returns no redirect URL and a zero wait.
                    Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return TransportBackend.HttpResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return TransportBackend.HttpResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return TransportBackend.HttpResponse(400, null, 0L)
                } catch (e: IOException) {
                    // Any other IOException while writing the body, including one from opening the
                    // output stream, is reported as a 400 with no redirect and zero wait.
                    Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return TransportBackend.HttpResponse(400, null, 0L)
                }

                // Reading the response code is the step that completes the request once the body
                // stream has been closed.
                val responseCode: Int = httpURLConnection.getResponseCode()
                val statusTag: String = Logging.tag("CctTransportBackend")
                if (Log.isLoggable(statusTag, Log.INFO)) {
                    Log.i(
                        statusTag,
                        String.format("Status Code: %d", responseCode)
                    )
                }

                Logging.debug(
                    "CctTransportBackend",
                    "Content-Type: %s",
                    httpURLConnection.getHeaderField("Content-Type")
                )
                Logging.debug(
                    "CctTransportBackend",
                    "Content-Encoding: %s",
                    httpURLConnection.getHeaderField("Content-Encoding")
                )
                // Non-redirect codes other than 200 return at once with no body read, e.g. a 503
                // gives HttpResponse(503, null, 0).
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return TransportBackend.HttpResponse(responseCode, null, 0L)
                    }
                    // On 200 the body is wrapped in GZIPInputStream only when the server declared
                    // gzip; otherwise the raw stream is parsed.
                    httpURLConnection.getInputStream().use { inputStream ->
                        val stream: InputStream =
                            if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) GZIPInputStream(
                                inputStream
                            ) else inputStream
                        stream.use {
                            // Only nextRequestWaitMillis is taken from the parsed LogResponse; it
                            // becomes the wait in the returned response, and the redirect URL
                            // stays null.
                            val nextRequestWaitMillis: Long =
                                LogResponse.fromJson(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis
                            return TransportBackend.HttpResponse(responseCode, null, nextRequestWaitMillis)
                        }
                    }
                }
                // Redirects hand back the Location header as the next URL.
                return TransportBackend.HttpResponse(
                    responseCode,
                    URL(httpURLConnection.getHeaderField("Location")),
                    0L
                )
            }
            else -> {
                // Each row gives a count in column 0 and a log source in column 1, and each is
                // recorded as dropped for MAX_RETRIES_REACHED; an empty cursor records nothing.
                val eventStore = target as EventStore
                val cursor: Cursor = obj as Cursor

                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val logSource = cursor.getString(1)
                    eventStore.recordLogEventDropped(
                        count,
                        LogEventDropped.Reason.MAX_RETRIES_REACHED,
                        logSource
                    )
                }
                return null
            }
        }
    }

    /**
     * Reads the pending call's image options under the delegate's lock, then resizes outside the
     * lock so the slow file work does not hold it.
     */
    override fun resolvePath(path: String) {
        val delegate = target as ImagePickerDelegate
        val imageOptions: ImagePickerMessages.ImageSelectionOptions?

        synchronized(delegate.pendingCallStateLock) {
            val pendingCallState: ImagePickerDelegate.PendingCallState? = delegate.pendingCallState
            // With no pending call state, imageOptions stays null and the path is handed back
            // unchanged in the else branch.
            imageOptions = if (pendingCallState != null) pendingCallState.imageOptions else null
        }

        if (imageOptions != null) {
            val maxWidth: Double? = imageOptions.maxWidth
            val maxHeight: Double? = imageOptions.maxHeight
            // The stored quality is converted with toInt before being passed to the resizer
            // together with the optional width and height limits.
            val quality: Int = imageOptions.quality.toInt()
            val resizedPath: String? = delegate.imageResizer.resizeImageIfNeeded(path, maxWidth, maxHeight, quality)
            // The original file is no longer needed once a resized copy exists.
            if (resizedPath != null && resizedPath != path) {
                // Deletion happens only when a different, non-null path came back; if the resizer
                // returns the input path, the file is kept.
                File(path).delete()
            }
            // Reports the resized path, which may be null if the resizer returned null.
            delegate.finishWithSuccess(resizedPath)
        } else {
            delegate.finishWithSuccess(path)
        }
    }

    /**
     * Delivers one stored value to one listener: kinds 2 and 3 notify a Player.Listener, kinds 8
     * and 9 and the default notify a LegacyPlayer.Listener, each with target as the payload.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            2 -> {
                val mediaDetails = target as MediaDetails
                (obj as Player.Listener).onMediaDetailsChanged(mediaDetails)
            }
            3 -> {
                val trackSet = target as TrackSet
                (obj as Player.Listener).onTrackSetChanged(trackSet)
            }
            8 -> {
                val audioSettings = target as AudioSettings
                val listener = obj as LegacyPlayer.Listener
                listener.onAudioSettingsChanged(audioSettings)
            }
            9 -> {
                val playbackInfo = target as PlaybackInfo
                val listener = obj as LegacyPlayer.Listener
                // Only the tracks inside the playback info's track result are passed, not the
                // whole PlaybackInfo.
                listener.onTracksChanged(playbackInfo.trackResult.tracks)
            }
            else -> {
                val metadata = target as Metadata
                (obj as LegacyPlayer.Listener).onMetadata(metadata)
            }
        }
    }

    /**
     * Kind 12 completes the wakeful intent whatever the task's outcome; every other kind forwards
     * the task's result or its exception to the stored core result.
     */
    override fun handleMessage(task: Task<Any?>) {
        when (kind) {
            12 -> WakefulIntents.complete(target as Intent)
            else -> {
                val coreResult = target as CoreMessages.Result<Any?>
                if (task.isSuccessful()) {
                    coreResult.success(task.getResult())
                } else {
                    coreResult.error(task.getException())
                }
            }
        }
    }

    /**
     * Channel handler: obj is the decoded argument list, and each branch must call reply exactly
     * once (directly or through a completion listener) with a success list or a wrapError list.
     */
    override fun handleMessage(obj: Any?, result: Reply<Any?>) {
        when (kind) {
            0 -> {
                val api = target as ToggleApi
                val args = obj as List<Any?>
                val message = args[0] as ToggleMessage
                // A successful toggle replies with a single null element; any Throwable is
                // converted by ToggleMessages.wrapError instead of propagating.
                val wrapped: List<Any?> = try {
                    api.toggle(message)
                    Replies.listOfSingle(null)
                } catch (th: Throwable) {
                    ToggleMessages.wrapError(th)
                }
                result.reply(wrapped)
            }
            // Arguments are an app name and a Boolean flag; the work runs on the shared cached
            // thread pool with selector 9, and listenToResponse relays the completion's outcome to
            // the Dart side through replyResult.
            16 -> {
                val list = ArrayList<Any?>()
                val args = obj as ArrayList<Any?>
                val appName = args[0] as String?
                val enabled = args[1] as Boolean?
                val replyResult = AppApiChannel.ReplyResult(list, result)
                val completion = TaskCompletionSource<Any?>()
                // The handler returns before the work finishes; the reply is sent only when the
                // completion source is completed by the runnable.
                FlutterFirebasePlugin.cachedThreadPool.execute(ValueTaskRunnable(appName, enabled, completion, 9))
                FirebaseCorePlugin.listenToResponse(completion, replyResult)
            }
            17 -> {
                val list = ArrayList<Any?>()
                val initializeReply = InitializeReply(list, result)
                val plugin = target as FirebaseCorePlugin
                val completion = TaskCompletionSource<Any?>()
                // Runs the plugin's operation with selector 14 off the calling thread, and its
                // completion is relayed through an InitializeReply.
                FlutterFirebasePlugin.cachedThreadPool.execute(PluginTaskRunnable(plugin, 14, completion))
                FirebaseCorePlugin.listenToResponse(completion, initializeReply)
            }
            18 -> {
                val args = obj as ArrayList<Any?>
                val completion = TaskCompletionSource<Any?>()
                // The two arguments are passed to the runnable in the order args[1], then args[0],
                // together with target and selector 4.
                FlutterFirebasePlugin.cachedThreadPool.execute(app.dispatch3.WebViewErrorRunnable(target, args[1], args[0], completion, 4))
                FirebaseCorePlugin.listenToResponse(completion, InitializeReply(ArrayList(), result))
            }
            // Starts a single-video pick or capture; replies are deferred to pathsReply, which is
            // finished later by the delegate or immediately with an error.
            21 -> {
                val api = target as ImagePickerMessages.ImagePickerApi
                val list = ArrayList<Any?>()
                val args = obj as ArrayList<Any?>
                val source = args[0] as ImagePickerMessages.SourceSpecification?
                val videoOptions = args[1] as ImagePickerMessages.VideoSelectionOptions?
                val generalOptions = args[2] as ImagePickerMessages.GeneralOptions?
                val pathsReply = PathsReply(list, result)
                val delegate: ImagePickerDelegate? = (api as ImagePickerPlugin).getImagePickerDelegate()
                val failure: RuntimeException
                // Without a delegate there is no foreground activity, so the call fails with a
                // "no_activity" FlutterError.
                if (delegate == null) {
                    failure = ImagePickerMessages.FlutterError("no_activity", "image_picker plugin requires a foreground activity.")
                } else {
                    val camera: ImagePickerMessages.SourceCamera? = source!!.camera
                    if (camera != null) {
                        // A camera ordinal of 1 sets device 2; any other ordinal, e.g. 0, sets
                        // device 1.
                        delegate.cameraDevice = if (camera.ordinal != 1) 1 else 2
                    }
                    // allowMultiple skips all launching and falls through to the multi-video error
                    // below.
                    if (!generalOptions!!.allowMultiple) {
                        // Source type 0 records with the camera, 1 picks from the gallery.
                        val ordinal = source.type.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                return
                            }
                            val usePhotoPicker = generalOptions.usePhotoPicker
                            // Only one picker call may be pending; if one already is, the new call
                            // is answered with an already-active error and nothing is launched.
                            if (!delegate.setPendingMethodCallAndResult(null, videoOptions, pathsReply)) {
                                ImagePickerDelegate.finishWithAlreadyActiveError(pathsReply)
                                return
                            }
                            val activity: Activity = delegate.activity
                            val intent: Intent
                            if (usePhotoPicker) {
                                val pickVisualMedia = PickVisualMedia()
                                val videoOnly = PickVisualMedia.VideoOnly.INSTANCE
                                val request = PickVisualMediaRequest()
                                request.mediaType = videoOnly
                                intent = pickVisualMedia.createIntent(activity, request)
                            } else {
                                intent = Intent("android.intent.action.GET_CONTENT")
                                intent.setType("video/*")
                            }
                            // The result comes back to the activity's result callback under
                            // request code 2352, where the delegate finishes pathsReply.
                            activity.startActivityForResult(intent, 2352)
                            return
                        }
                        if (!delegate.setPendingMethodCallAndResult(null, videoOptions, pathsReply)) {
                            ImagePickerDelegate.finishWithAlreadyActiveError(pathsReply)
                            return
                        }
                        val permissionManager: ImagePickerDelegate.PermissionManager? = delegate.permissionManager
                        // Camera permission is considered only when a permission manager exists
                        // and the utility says the activity needs to request it.
                        if (if (permissionManager == null) false else ImagePickerUtils.needRequestCameraPermission(
                                (permissionManager as ImagePickerDelegate.ActivityPermissionManager).activity
                            )
                        ) {
                            val manager = permissionManager as ImagePickerDelegate.ActivityPermissionManager
                            // A non-zero result means the permission is not granted, so a request
                            // is made with code 2355 and capture waits for the permission result
                            // instead of launching now.
                            if (ContextPermissions.checkSelfPermission(manager.activity, "android.permission.CAMERA") != 0) {
                                val permissions = arrayOf("android.permission.CAMERA")
                                ActivityPermissions.requestPermissions(manager.activity, permissions, 2355)
                                return
                            }
                        }
                        delegate.launchTakeVideoWithCameraIntent()
                        return
                    }
                    failure = RuntimeException("Multi-video selection is not implemented")
                }
                // Reached only for the no-activity and multi-video cases; both reply through
                // pathsReply as errors.
                pathsReply.error(failure)
            }
            22 -> {
                val api = target as PlatformInfoMessages.PlatformInfoApi
                var list = ArrayList<Any?>()
                try {
                    // Inserting at index 0 of an empty list yields a one-element success reply;
                    // any Throwable replaces the list with a wrapError list.
                    list.add(0, (api as PlatformInfoPlugin).getPlatformInfo())
                } catch (th: Throwable) {
                    list = PlatformInfoMessages.wrapError(th)
                }
                result.reply(list)
            }
            23 -> {
                val api = target as PathProviderMessages.PathProviderApi
                var list = ArrayList<Any?>()
                try {
                    // Replies with the path of the plugin context's cache directory.
                    list.add(0, (api as PathProviderPlugin).context.getCacheDir().getPath())
                } catch (th: Throwable) {
                    list = PathProviderMessages.wrapError(th)
                }
                result.reply(list)
            }
            24 -> {
                val api = target as UrlMessages.UrlLauncherApi
                var list = ArrayList<Any?>()
                val args = obj as ArrayList<Any?>
                // The four arguments are read by position; each may be null and is passed as-is to
                // openUrlInApp, whose return value becomes the single reply element.
                val url = args[0] as String?
                val allowCustomTab = args[1] as Boolean?
                val webViewOptions = args[2] as UrlMessages.WebViewOptions?
                val browserOptions = args[3] as UrlMessages.BrowserOptions?
                try {
                    list.add(0, (api as UrlLauncher).openUrlInApp(url, allowCustomTab, webViewOptions, browserOptions))
                } catch (th: Throwable) {
                    list = UrlMessages.wrapError(th)
                }
                result.reply(list)
            }
            26 -> {
                val api = target as CookieManagerApi
                val args = obj as List<Any?>
                val identifier = args[0] as Long
                val wrapped: List<Any?> = try {
                    ((api as CookieManagerProxy).registrar as ProxyRegistrar).instanceManager
                        .addDartCreatedInstance(identifier, CookieManager.getInstance())
                    Replies.listOfSingle(null)
                } catch (th: Throwable) {
                    PigeonUtils.wrapError(th)
                }
                result.reply(wrapped)
            }
            27 -> {
                val args = obj as List<Any?>
                // The argument itself is the callback; target is not used in this branch.
                val callback = args[0] as WebChromeClient.CustomViewCallback
                val wrapped: List<Any?> = try {
                    callback.onCustomViewHidden()
                    Replies.listOfSingle(null)
                } catch (th: Throwable) {
                    PigeonUtils.wrapError(th)
                }
                result.reply(wrapped)
            }
            28 -> {
                val api = target as HostObjectApi
                val args = obj as List<Any?>
                val identifier = args[0] as Long
                val wrapped: List<Any?> = try {
                    // Binds the registrar's host object to the Dart-supplied identifier.
                    val proxy = api as HostObjectProxy
                    (proxy.registrar as ProxyRegistrar).instanceManager
                        .addDartCreatedInstance(identifier, (proxy.registrar as ProxyRegistrar).hostObject)
                    Replies.listOfSingle(null)
                } catch (th: Throwable) {
                    PigeonUtils.wrapError(th)
                }
                result.reply(wrapped)
            }
            else -> {
                // Any kind not listed above creates a JavaScriptChannel with the given name and
                // the proxy, and registers it under the Dart identifier.
                val api = target as JavaScriptChannelApi
                val args = obj as List<Any?>
                val identifier = args[0] as Long
                val channelName = args[1] as String
                val wrapped: List<Any?> = try {
                    val instanceManager = ((api as JavaScriptChannelProxy).registrar as ProxyRegistrar).instanceManager
                    val proxy = api as JavaScriptChannelProxy
                    instanceManager.addDartCreatedInstance(identifier, JavaScriptChannel(channelName, proxy))
                    Replies.listOfSingle(null)
                } catch (th: Throwable) {
                    PigeonUtils.wrapError(th)
                }
                result.reply(wrapped)
            }
        }
    }

    /**
     * Ignores kind and target and does nothing, so registering this instance as an EventSource
     * listener has no effect on the event.
     */
    override fun onEvent(event: EventData) {
        // No work is needed for this event.
    }

    /**
     * Kind 4 calls target as a one-argument function and discards its return value; every other
     * kind converts the push message to a map and sends it to Dart as "Messaging#onMessage"
     * without waiting for a result.
     */
    override fun onChanged(obj: Any?) {
        when (kind) {
            4 -> {
                (target as (Any?) -> Any?)(obj)
            }
            else -> {
                val plugin = target as MessagingPlugin
                val message = obj as PushMessage

                val map = MessageConverter.remoteMessageToMap(message)
                plugin.channel.invokeMethod("Messaging#onMessage", map, null)
            }
        }
    }

    /**
     * Subscribes to the topic held in target: the operation is first added to the store's queue
     * under the store's lock, then enqueued with a completion source, then a sync is started if
     * needed.
     */
    override fun fetchToken(obj: Any?): ResultTask<Any?> {
        val topic = target as String
        val subscriber = obj as TopicsSubscriber

        val operation = TopicOperation("S", topic)
        val store = subscriber.store

        synchronized(store) {
            // Appending under the store's monitor keeps concurrent additions to the queue from
            // interleaving.
            store.queue.add(operation.serialized)
        }
        val completion = TaskCompletionSource<Any?>()
        subscriber.enqueue(operation, completion)
        val task: ResultTask<Any?> = completion.task

        subscriber.startTopicsSyncIfNecessary()

        // The returned task finishes only when the completion source handed to enqueue is
        // completed.
        return task
    }

    /**
     * Ignores kind and returns whatever the StoreJob in target returns.
     */
    override fun execute(): Any? {
        return (target as StoreJob).run()
    }

    /**
     * The kind must select a branch whose casts match target; a mismatch shows up only when a
     * callback runs.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }
}
