/*
 * One class implements many callback interfaces at once. The tag given at construction picks the
 * branch that runs in methods shared by several interfaces (onChanged, the message handler and
 * invoke), and target holds the object each branch casts to and acts on. Most message-handler
 * branches follow one pattern: they cast the incoming list's elements, make one call, and reply
 * with a one-element list holding the result or null, or with a wrapped error list if anything
 * throws. A tag paired with the wrong target fails with a ClassCastException at the branch's first
 * cast.
 */
package unnamed

import activityresult.PickVisualMediaRequest

import analytics.AnalyticsListener

import android.content.Intent
import android.database.Cursor
import android.location.Location
import android.view.View
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler

import androidx.lifecycle.Observer

import channel.BasicMessageChannel
import channel.EventChannel

import clustering.Cluster

import clusterview.ClusterManager

import collect.ImmutableList
import collect.ImmutableSequence

import com.google.firebase.messaging.FirebaseMessaging

import contract.PickMultipleVisualMedia
import contract.PickVisualMedia

import eventdata.LogEventDropped

import extractor.BinarySearchSeeker
import extractor.StreamMetadata

import firebasecore.AppApiChannel
import firebasecore.FirebaseCorePlugin

import firebasemessaging.MessagingPlugin

import geolocator.LocationMapper
import geolocator.LocationServiceHandler
import geolocator.PositionChangedCallback

import googlemaps.ClusterManagersController
import googlemaps.ClusterMarkerItem
import googlemaps.Converters
import googlemaps.MapMessages
import googlemaps.TaggedReply
import googlemaps.VoidResult

import hostplugin.HostMessages
import hostplugin.HostPlugin

import imagepicker.ImagePickerDelegate
import imagepicker.ImagePickerMessages
import imagepicker.ImagePickerPlugin
import imagepicker.ImagePickerUtils
import imagepicker.PathsReply

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin

import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

import localauth.LocalAuthMessages
import localauth.LocalAuthPlugin

import locationerrors.LocationRequestCallbacks

import locationsettings.LocationSettingsResponse

import mapmodel.MarkerHandle

import mapsapi.MapHandle

import media.MediaNotifier

import pathprovider.PathProviderMessages
import pathprovider.PathProviderPlugin

import eventstore.EventStore
import eventstore.StoreJob

import pigeon.PigeonUtils

import player.MediaMetadata
import player.Player

import registry.ResultRegistry

import runnables.TaggedRunnable

import synchronization.SynchronizationGuard

import tasks.OnCompleteListener
import tasks.OnSuccessListener
import tasks.Task
import tasks.TaskCompletionSource

import fcm.TopicsSubscriber

import tracks.TrackGroup

import trackselection.TrackSelector

import util.ListenerSet
import util.MediaUtil

import video.events.VideoSize

import webview.FlutterAssetManager
import webview.InstanceManagerApi
import webview.WebChromeClientProxyApi
import webview.WebViewProxyApi

/**
 * Shared callback implementation; [tag] selects which behaviour runs for callbacks that
 * several users share, and [target] is the object the callback works on.
 */
class TaggedCallback(@JvmField val tag: Int, @JvmField val target: Any?)
    : BasicMessageChannel.MessageHandler<Any?>, MediaNotifier.Listener, TrackSelector.TrackInfo.Factory,
    PositionChangedCallback, OnCompleteListener<Any?>, Observer<Any?>,
    SynchronizationGuard.CriticalSection<Any?>, EventStore.Function<Any?, Any?>,
    ListenerSet.Event<Any?>, BinarySearchSeeker.SeekTimestampConverter, OnSuccessListener<Any?>,
    MapHandle.OnMarkerClickListener, ImagePickerDelegate.OnPathReadyListener, ResultRegistry.Callback {

    override fun onAutoInitCheck(subscriber: Any?) {
        val messaging = target as FirebaseMessaging
        val topicsSubscriber = subscriber as TopicsSubscriber

        val autoInit = messaging.g
        // The check runs inside a lock held on the same object whose members it calls and reads,
        // so they happen under one lock. A null d means no explicit setting, and the app-wide
        // default is used instead.
        val isAutoInitEnabled =
            synchronized(autoInit) {
                autoInit.a()

                val autoInitEnabled = autoInit.d
                // without an explicit setting the app-wide default decides
                autoInitEnabled ?: messaging.a.l()
            }

        // When auto-init is off, nothing happens and the subscriber is left untouched.
        if (isAutoInitEnabled) {
            topicsSubscriber.startTopicsSyncIfNecessary()
        }
    }

    override fun onLocationChanged(location: Location) {
        val m = target as EventChannel.LocationCallback
        // The location becomes a hash map before it is sent as a success event, so the stream
        // carries plain map data rather than a Location object.
        m.success(LocationMapper.toHashMap(location))
    }

    /**
     * Builds one candidate per track, in track order, so candidate i refers to track i and takes
     * formatSupport[i]. formatSupport needs at least trackGroup.length entries or indexing throws;
     * an empty group gives an empty list.
     */
    override fun createSources(rendererIndex: Int, trackGroup: TrackGroup, formatSupport: IntArray): ImmutableSequence<Any?> {
        val parameters = target as TrackSelector.Parameters
        val builder = ImmutableList.Builder<Any?>()
        for (i in 0..<trackGroup.length) {
            builder.add(
                TrackSelector.TrackCandidate(
                    rendererIndex,
                    trackGroup,
                    i,
                    parameters,
                    formatSupport[i]
                )
            )
        }
        return builder.build()
    }

    /**
     * Turns a settings-check task into a boolean result for the handler. A failed task and a
     * successful task with a null result both report the same locationServicesDisabled error, with
     * code, description and no details.
     */
    override fun handleMessage(task: Task<Any?>) {
        val callback = target as LocationServiceHandler
        val locationServicesDisabled = LocationRequestCallbacks.locationServicesDisabled
        if (!task.isSuccessful()) {
            callback.result.error(
                locationServicesDisabled.toString(),
                locationServicesDisabled.toDescription(),
                null
            )
            return
        }

        val response = task.getResult() as LocationSettingsResponse?
        if (response != null) {
            val states = response.response.settingsStates
            // Location counts as usable if either the GPS or the network flag is true. Null
            // settings states count as not usable, which gives false rather than an error.
            callback.onLocationServiceResult(
                (states?.locationUsable == true || states?.networkLocationUsable == true))
        } else {
            callback.result.error(
                locationServicesDisabled.toString(),
                locationServicesDisabled.toDescription(),
                null
            )
        }
    }

    /**
     * Scales value by sampleRate / 1000000, multiplying first so integer division does not drop
     * precision, then clamps to the range 0 to totalSamples - 1. For example, 2500000 at 44100
     * gives 110250; with totalSamples 100000 that clamps to 99999, and a negative value clamps to
     * 0.
     */
    override fun scaleAndClamp(value: Long): Long {
        val streamMetadata = target as StreamMetadata
        return MediaUtil.constrainValue(
            value * streamMetadata.sampleRate / 1000000L,
            0L,
            streamMetadata.totalSamples - 1L
        )
    }

    override fun apply(input: Any?): Any? {
        val target = target as EventStore
        val cursor = input as Cursor

        // Reads from the cursor's current position to its end. Column 0 is the count and column 1
        // the log source, and every row is recorded as dropped with the reason MESSAGE_TOO_OLD.
        // The method always returns null and does not close the cursor.
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val logSource = cursor.getString(1)
            val reason = LogEventDropped.Reason.MESSAGE_TOO_OLD

            target.recordLogEventDropped(count, reason, logSource)
        }
        return null
    }


    /**
     * Returns false on every path. With no cluster click listener set, it returns before the
     * cluster lookup.
     */
    override fun onMarkerClick(marker: MarkerHandle): Boolean {
        val clusterManager = target as ClusterManager<*>

        if (clusterManager.clusterClickListener == null)  return false


        val cluster = clusterManager.markerToCluster.map.get(marker) as Cluster<ClusterMarkerItem>
        val api = clusterManager.clusterClickListener as ClusterManagersController


        // Only a cluster with at least one item is reported. The cluster manager id comes from the
        // first item.
        if (cluster.getSize() > 0) {
            val pointsArrayList = cluster.getItems().toTypedArray()
            val loc = pointsArrayList[0].clusterManagerId
            val clusterPigeon = Converters.clusterToPigeon(loc, cluster)

            // The fixed prefix plus the API's suffix must equal the channel name the receiving
            // side listens on, or the tap is never delivered.
            val channelName = ("dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.onClusterTap"
                    + api.flutterApi.messageChannelSuffix)

            val reply = TaggedReply(
                VoidResult(),
                channelName,
                2
            )

            val channel = BasicMessageChannel<Any?>(
                api.flutterApi.binaryMessenger,
                channelName,
                MapMessages.CallbackCodec.INSTANCE, null
            )

            // The payload is a one-element list holding the converted cluster. The reply object is
            // built with the same channel name.
            channel.send(
                ArrayList<Any?>(Collections.singletonList(clusterPigeon)),
                reply
            )
        }

        return false
    }


    override fun execute(): Any? {
        // Runs the job and returns its result unchanged.
        return (target as StoreJob).run()
    }

    override fun resolvePath(text: String?) {
        val forwarder = target as ImagePickerDelegate
        // The path, including null, is passed through without checks.
        forwarder.handlePathResult(text)
    }

    override fun onChanged(token: Any?) {
        // Tag 6 treats target as a function and passes the token to it. Every other tag sends the
        // token as a String to the "Messaging#onTokenRefresh" method, with no result callback.
        when (tag) {
            6 -> (target as (Any?) -> Any?)(token)
            else -> (target as MessagingPlugin).channel.invokeMethod("Messaging#onTokenRefresh", token as String?, null)
        }
    }

    override fun handleMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Every tag not listed below falls to the else branch at the end.
        when (tag) {
            0 -> {
                // Replies with [isEnabled()], or with the wrapped error if the call throws.
                val api = target as StatusHostApi
                var wrapped: List<Any?>
                try {
                    wrapped = listOf(api.isEnabled())
                } catch (exception: Throwable) {
                    wrapped = StatusPigeon.wrapError(exception)
                }
                reply.reply(wrapped)
            }

            16 -> {
                // The app name comes from the first argument. The work runs on the cached thread
                // pool, and listenToResponse ties the completion source to ReplyResult, so the
                // reply is sent once the task completes, not before this branch returns.
                val wrapped = ArrayList<Any?>()
                val args = message as ArrayList<Any?>
                val appName = args[0] as String?

                val callback = AppApiChannel.ReplyResult(wrapped, reply)
                val completion = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(TaggedRunnable(appName, 22, completion))
                FirebaseCorePlugin.listenToResponse(completion, callback)
            }

            28 -> {
                // The offsets arrive as Long and are narrowed with toInt before scrolling. On
                // success the reply is [null].
                val args = message as List<Any?>
                val viewArg: View = args[0] as View
                val xArg = args[1] as Long
                val yArg = args[2] as Long
                var wrapped: List<Any?>

                try {
                    viewArg.scrollBy(xArg.toInt(), yArg.toInt())
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    wrapped = PigeonUtils.wrapError(exception)
                }
                reply.reply(wrapped)
            }

            26 -> {
                val args = message as List<Any?>

                val assetsArg = args[0] as FlutterAssetManager
                val pathArg = args[1] as String

                var wrapped: List<Any?>
                try {
                    val output: List<Any?>
                    try {
                        // A null list from the asset manager becomes an empty list.
                        val names = assetsArg.assetManager.list(pathArg)
                        output =
                            if (names == null) ArrayList<Any?>() else Arrays.asList<Any?>(*names)
                    } catch (e: IOException) {
                        // The IOException is rethrown as a RuntimeException keeping only its
                        // message, so the outer catch wraps it like any other error.
                        throw RuntimeException(e.message)
                    }
                    wrapped = listOf(output)
                } catch (exception: Throwable) {
                    wrapped = PigeonUtils.wrapError(exception)
                }
                reply.reply(wrapped)
            }

            24 -> {
                // Finalized weak references are purged first. The lookup and any destroy run
                // before the strong reference is removed, while the instance can still be found by
                // its identifier.
                val api = target as InstanceManagerApi
                val args = message as List<Any?>
                val instanceIdentifier = args[0] as Long

                var wrapped: List<Any?>
                try {
                    api.logClearFinalizedWeakReferences()

                    val instance: Any? = api.getInstance(instanceIdentifier)
                    if (instance is WebViewProxyApi.WebViewPlatformView) {
                        instance.destroy()
                    }
                    api.strongInstances.remove(instanceIdentifier)
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    wrapped = PigeonUtils.wrapError(exception)
                }
                reply.reply(wrapped)
            }

            25 -> {
                val args = message as List<Any?>
                // Sets the given cookie value for the URL and replies [null], or the wrapped error
                // if the call throws.
                val managerArg = args[0] as CookieManager
                val urlArg = args[1] as String
                val valueArg = args[2] as String
                var wrapped: List<Any?>
                try {
                    managerArg.setCookie(urlArg, valueArg)
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    wrapped = PigeonUtils.wrapError(exception)
                }
                reply.reply(wrapped)
            }

            27 -> {
                // Replies with the handler's useHttpAuthUsernamePassword result, wrapped in a
                // one-element list.
                val args = message as List<Any?>
                val handlerArg = args.get(0) as HttpAuthHandler
                var wrapped: List<Any?>
                try {
                    wrapped = listOf(
                        handlerArg.useHttpAuthUsernamePassword()
                    )
                } catch (exception: Throwable) {
                    wrapped = PigeonUtils.wrapError(exception)
                }
                reply.reply(wrapped)
            }


            19 -> {
                // The results list is filled later through the PathsReply stored in the delegate,
                // not by this branch. Replies sent directly from here are errors only.
                val api = target as ImagePickerPlugin
                val wrapped = ArrayList<Any?>()

                val args = message as ArrayList<Any?>

                val mediaOptions = args[0] as ImagePickerMessages.MediaSelectionOptions
                val options = args[1] as ImagePickerMessages.GeneralOptions

                val result = PathsReply(wrapped, reply)
                val delegate = api.getImagePickerDelegate()
                // With no delegate, the call ends with a no_activity error and no intent is built.
                if (delegate == null) {
                    result.error(
                        ImagePickerMessages.FlutterError(
                            "no_activity",
                            "image_picker plugin requires a foreground activity."
                        )
                    )
                    return
                }

                // If another picker call is already pending, the new call is rejected with the
                // already-active error and the pending one keeps its result.
                if (!delegate.setPendingMethodCallAndResult(mediaOptions.imageSelectionOptions, null, result)) {
                    ImagePickerDelegate.finishWithAlreadyActiveError(result)
                    return
                }

                val activity = delegate.activity

                val intent: Intent
                // The photo picker always asks for both images and videos, and only the
                // multiple-selection path applies a limit taken from the options. The fallback
                // uses a wildcard type narrowed to video and image by EXTRA_MIME_TYPES, and passes
                // allowMultiple as an extra.
                if (options.usePhotoPicker) {
                    val mediaType = PickVisualMedia.MediaType.IMAGE_AND_VIDEO
                    if (options.allowMultiple) {
                        val limit = ImagePickerUtils.getLimitFromOption(options)

                        val config = PickMultipleVisualMedia(limit)
                        val builder = PickVisualMediaRequest()
                        builder.mediaType = mediaType
                        intent = config.createIntent(activity, builder)
                    } else {
                        val contract = PickVisualMedia()
                        val request = PickVisualMediaRequest()
                        request.mediaType = mediaType
                        intent = contract.createIntent(activity, request)
                    }
                } else {
                    intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.setType("*/*")
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf<String>("video/*", "image/*"))
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.allowMultiple)
                }

                // request code for picking media from the gallery
                activity.startActivityForResult(intent, 2347)
            }

            20 -> {
                val api = target as LocalAuthPlugin

                // The reply holds one list that may be empty, WEAK, STRONG, or WEAK then STRONG,
                // in that order.
                var wrapped: MutableList<Any?> = ArrayList()
                try {
                    val security = ArrayList<LocalAuthMessages.AuthClassification?>()
                    // 255 = weak biometric authenticators, 15 = strong ones; 0 means they can authenticate
                    if (api.biometricManager.canAuthenticate(255) == 0) {
                        security.add(LocalAuthMessages.AuthClassification.WEAK)
                    }
                    if (api.biometricManager.canAuthenticate(15) == 0) {
                        security.add(LocalAuthMessages.AuthClassification.STRONG)
                    }
                    wrapped.add(0, security)
                } catch (exception: Throwable) {
                    wrapped = LocalAuthMessages.wrapError(exception)
                }
                reply.reply(wrapped)
            }

            21 -> {
                val api = target as PathProviderPlugin
                var wrapped: MutableList<Any?> = ArrayList()
                try {
                    // Replies with the absolute path of the app's external files directory, or
                    // null when no such directory is available.
                    val externalFilesDir = api.context.getExternalFilesDir(null)
                    wrapped.add(0, if (externalFilesDir == null) null else externalFilesDir.absolutePath)
                } catch (exception: Throwable) {
                    wrapped = PathProviderMessages.wrapError(exception)
                }
                reply.reply(wrapped)
            }

            22 -> {
                val api = target as HostPlugin
                var wrapped: MutableList<Any?> = ArrayList()
                try {
                    // Replies with [fetchValue()], or with the wrapped error if it throws.
                    wrapped.add(0, api.fetchValue())
                } catch (exception: Throwable) {
                    wrapped = HostMessages.wrapError(exception)
                }
                reply.reply(wrapped)
            }

            else -> {
                // Sets the client's fileChooserResult flag from the second argument and replies
                // [null].
                val args = message as List<Any?>
                val clientArg = args[0] as WebChromeClientProxyApi.WebChromeClientImpl
                val enabledArg = args[1] as Boolean
                var wrapped: List<Any?>
                try {
                    clientArg.fileChooserResult = enabledArg
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    wrapped = PigeonUtils.wrapError(exception)
                }
                reply.reply(wrapped)
            }
        }
    }

    /**
     * Tag 2 sends the release event and ignores target. Tags 10 and 11 send target as the metadata
     * or the cue list, and every other tag sends target as the new video size.
     */
    override fun invoke(listener: Any?) {
        when (tag) {
            2 -> (listener as AnalyticsListener).onPlayerReleased()
            10 -> {
                val metadata = target as MediaMetadata
                (listener as Player.Listener).onMediaMetadataChanged(metadata)
            }
            11 -> {
                val cues = target as List<Nothing>
                (listener as Player.Listener).onCues(cues)
            }
            else -> {
                val videoSize = target as VideoSize
                (listener as Player.Listener).onVideoSizeChanged(videoSize)
            }
        }

    }
}
