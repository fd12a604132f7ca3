/*
 * Connects Dart calls to FirebaseMessaging. The channel handler maps four method names to
 * messaging tasks and replies with their result or their error. A broadcast receiver turns intent
 * extras into push messages for the registered message observers. On creation the plugin adds
 * itself to the token and message observer lists.
 */
package firebasemessaging

import com.google.firebase.messaging.FirebaseMessaging
import ze.j_2

/** The messaging plugin: talks to Dart over its method channel. */
class MessagingPlugin(val channel: j_2) {
    init {
        channel.setMethodCallHandler { call, result ->
            with(runCatching(FirebaseMessaging::d).getOrElse { return@setMethodCallHandler result.error("firebase_messaging", it.message, null) }) {
                // An unknown method yields null, which skips both listeners and falls through to
                // notImplemented.
                when (call.optString("method")) {
                    "Messaging#subscribeToTopic" -> subscribeToTopic(call.optString("args"))
                    "Messaging#unsubscribeFromTopic" -> unsubscribeFromTopic(call.optString("args"))
                    "Messaging#deleteToken" -> b()
                    "Messaging#getToken" -> l()
                    else -> null
                }
            }?.addOnSuccessListener(result::success)
                ?.addOnFailureListener { result.error("firebase_messaging", it.message, null) }
                ?: result.notImplemented()
        }
        FirebaseMessaging.tokenObservers.add(unnamed.TaggedCallback(0, this))
        FirebaseMessaging.messageObservers.add(unnamed.DispatchingHandler(0, this))
    }
}

/** Hands FCM messages from Play services to the message observers. */
class MessagingReceiver : android.content.BroadcastReceiver() {
    override fun onReceive(context: android.content.Context, intent: android.content.Intent) {
        // A broadcast without extras is ignored.
        val extras = intent.extras ?: return
        // Keeps every extra except from and keys starting with google., and drops those whose
        // string value is null.
        val message = fcm.PushMessage(extras.getString("google.message_id"), extras.getString("from"),
            extras.keySet().filter { it != "from" && !it.startsWith("google.") }.associateWith(extras::getString).filterValues { it != null })
        FirebaseMessaging.messageObservers.forEach { it.onChanged(message) }
    }
}
